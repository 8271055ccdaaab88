/*
 * Shows a topic's answer analysis in a web view, fed by a sticky EventBus event rather than
 * fragment arguments. lazyLoadData registers the fragment. EventBus then hands it the latest
 * sticky EventBusEntity on the main thread. Events tagged 8 carry the topic, which becomes HTML
 * plus a JavaScript bridge holding its video data. onDestroyView releases the web view and
 * unregisters, so later events stop reaching this fragment.
 */
package com.dratalio.zsyte.student.ui.fragment;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ExamTopicDetailEventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.alnevel.library.common.widget.CustomWebView;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: <AnswerTopicAnalysisFragment> 答题卡：解析
 */
public class AnswerTopicAnalysisFragment extends BaseFragment {

    @BindView(R.id.answer_topic_analysis_web_view)
    CustomWebView topicAnalysisWebView;

    /**
     * Takes no arguments, because all content arrives through the event handled below.
     */
    public static AnswerTopicAnalysisFragment newInstance() {
        AnswerTopicAnalysisFragment fragment = new AnswerTopicAnalysisFragment();
        return fragment;
    }

    @Override
    protected void lazyLoadData() {
        // The subscriber is sticky, so an event posted before this call is still delivered right
        // after it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_topic_analysis_new;
    }

    @Override
    public void onDestroyView() {
        if (topicAnalysisWebView != null) {
            topicAnalysisWebView.destroyWebView();
        }
        // Pairs with the register call in lazyLoadData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity event) {
        // Only tag 8 is handled, and other tags on the bus are ignored here. The entity is cast
        // without a type check, so a tag-8 event must carry an ExamTopicDetailEventBusEntity.
        if (8 == event.getTag()) {
            ExamTopicDetailEventBusEntity examTopicDetailEventBusEntity = (ExamTopicDetailEventBusEntity) event.getEntity();
            // A null entity or null bundle skips rendering and leaves the web view as it was.
            if (examTopicDetailEventBusEntity != null && examTopicDetailEventBusEntity.getTopicDetailBundleEntity() != null) {
                topicAnalysisWebView.initWebChromeClient();

                // Parse video, source title and topic id all come from the same topic bean that
                // the HTML below is built from.
                VideoPlayEntity videoPlayEntity = new VideoPlayEntity(
                        examTopicDetailEventBusEntity.getTopicDetailBundleEntity().getTopicBean().getParseVideo(),
                        examTopicDetailEventBusEntity.getTopicDetailBundleEntity().getTopicBean().getSourceTitle(),
                        examTopicDetailEventBusEntity.getTopicDetailBundleEntity().getTopicBean().getTopicId()
                );

                String html = TopicHtmlBuilder.buildCorrectAnswerHtml(examTopicDetailEventBusEntity
                        .getTopicDetailBundleEntity().getTopicBean());

                // Page scripts reach the bridge under the name "JsTopicListener". The bridge holds
                // the video data built above and this fragment, and is added before the page loads.
                topicAnalysisWebView.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, this), "JsTopicListener");
                // Loading comes last, so the chrome client and the bridge are in place before the
                // page runs.
                topicAnalysisWebView.loadHtmlData(html);
            }
        }
    }
}
