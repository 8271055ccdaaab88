/*
 * Shows the detail of one search-result question: a header line of its stats and the question body
 * rendered as HTML in a web view. The activity registers with the default EventBus when its view
 * is set up. The sticky subscriber then receives the question posted before launch, fills the
 * title, loads the HTML and, when the question has a video, adds a script bridge for it. onDestroy
 * tears down the web view and unregisters.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import utils.AppUtils;

/**
 * 搜题结果 搜题详情页面
 */

public class SearchQuestionDetailActivity extends BaseActivity {

    @BindView(R.id.search_detail_web)
    CustomWebView searchDetailWeb;
    @BindView(R.id.tv_search_topic_title)
    AppCompatTextView tvSearchTopicTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_question_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.topicDetailTitle);
        // Because the subscriber is sticky, registering here at once delivers the latest
        // EventBusEntity, so data posted before this screen opened still arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        searchDetailWeb.destroyWebView();
        // Unregistering before super.onDestroy keeps the bus from calling into this activity once
        // its views are released.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchQuestionDetailEntity(EventBusEntity eventBusEntity) {
        // Events of this type may carry other tags, and only tag 9 is handled; the cast below
        // depends on this check.
        if (9 == eventBusEntity.getTag()) {
            TopicContentEntity data = (TopicContentEntity) eventBusEntity.getEntity();
            if (null == data) {
                // Without a question there is nothing to render, so the screen closes instead of
                // showing an empty page.
                finish();
                return;
            }
            //设置title
            tvSearchTopicTitle.setText(String.format(AppUtils.getString(R.string.wrong_topic_search_title),
                    data.getTopicId(),
                    data.getClassRate() + AppUtils.getString(R.string.percentage),
                    data.getScoring(),
                    data.getScore()));

            //加载内容
            searchDetailWeb.initWebChromeClient();
            searchDetailWeb.loadHtmlData(TopicHtmlBuilder.buildBundleDetailHtml(new TopicDetailBundleEntity(null, data.getSubjectId(), null, null, data)));


            //设置视频播放
            if (!TextUtils.isEmpty(data.getParseVideo())) {
                VideoPlayEntity videoPlayEntity = new VideoPlayEntity(data.getParseVideo(), data.getParseContent(), data.getTopicId());
                // Script in the loaded page reaches the bridge under the name "JsTopicListener"; a
                // question without a video gets no bridge.
                searchDetailWeb.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, this), "JsTopicListener");
            }

        }
    }
}
