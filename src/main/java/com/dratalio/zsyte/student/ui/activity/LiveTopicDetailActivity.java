/*
 * Shows one live-practice question in a web view. The caller posts the topic as a sticky EventBus
 * event with tag 2 and starts the activity with subjectId and isNotSubmit extras. Once initView
 * registers the activity, the sticky event arrives on the main thread. The handler then builds and
 * loads HTML for either an English or a math topic, and math topics also get a JavaScript bridge
 * carrying the explanation video details.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;

public class LiveTopicDetailActivity extends BaseActivity {

    @BindView(R.id.webViewLiveTopicDetail)
    CustomWebView webView;

    private boolean isEnglish = false;
    private boolean isNotSubmit = false;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_topic_detail;
    }

    /**
     * Jumps the current Activity and pass some request.
     */
    public static void startWithData(Object topic, int subjectId, boolean isNotSubmit) {
        // The event is posted sticky before the activity starts, so it is still delivered when the
        // new activity registers later.
        EventBus.getDefault().postSticky(new EventBusEntity(2, topic));
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putBoolean("isNotSubmit", isNotSubmit);
        AppUtils.startActivity(LiveTopicDetailActivity.class, bundle);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.topicDetailTitle);
        // Registering replays the sticky topic event into onLiveTopicDetail, so the web view must
        // already be bound at this point.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLiveTopicDetail(EventBusEntity entity) {
        // Events with any other tag are ignored here.
        if (entity.getTag() == 2) {
            Object topic = entity.getEntity();
            if (!AppUtils.isNull(topic) && extras != null) {
                // subjectId 8 selects English; a missing extra falls back to 3, which takes the
                // math branch.
                isEnglish = extras.getInt("subjectId", 3) == 8;
                isNotSubmit = extras.getBoolean("isNotSubmit", false);
                webView.initWebChromeClient();
                if (!isEnglish) {
                    // For any subject other than 8 the caller must post a math TopicBean, and for
                    // 8 an English entity, or this cast throws ClassCastException.
                    LiveMathPracticeDetailListEntity.TopicBean topicBean = (LiveMathPracticeDetailListEntity.TopicBean) topic;
                    String html = TopicHtmlBuilder.buildMathDetailHtml(topicBean, isNotSubmit);
                    webView.loadHtmlData(html);
                    VideoPlayEntity videoPlayEntity = new VideoPlayEntity(topicBean.getParseVideo(), topicBean.getTopicTitle(), topicBean.getTopicId());
                    // Only the math page gets a bridge, and that bridge is built from the topic's
                    // explanation video, title and id.
                    webView.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, this), "JsTopicListener");
                } else {
                    LiveEnglishTopicDetailEntity englishTopic = (LiveEnglishTopicDetailEntity) topic;
                    String html = TopicHtmlBuilder.buildEnglishDetailHtml(englishTopic, isNotSubmit);
                    webView.loadHtmlData(html);
                }
            } else {
                // A null topic, or a start without extras, shows the empty status instead of a
                // page.
                showStatusView("StatusLayout:Empty");
            }
        }
    }
}
