/*
 * Shows one live-course topic in a WebView, with the topic object taken from a sticky EventBus
 * event instead of the intent. Each launcher posts the topic as an EventBusEntity with tag 2, then
 * starts the activity with only subjectId and isNotSubmit as extras. initView registers with
 * EventBus, which delivers the stored event to onLiveTopicDetail on the main thread. That handler
 * uses subjectId to choose how to cast the payload and which HTML to build. onDestroy releases the
 * WebView and unregisters.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLiveTopicDetailBinding
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import app.extensions.intentExtra
import app.extensions.getString2
import app.extensions.startActivityWithExtras
import org.greenrobot.eventbus.ThreadMode
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder
import app.home.viewmodel.TopicDetailViewModel
import subject.SubjectType

/**
 * 题目详情Activity
 */
class LiveTopicDetailActivity : BaseVbActivity<TopicDetailViewModel, ActivityLiveTopicDetailBinding>() {
    companion object {

        fun launchEnglish(
            topicEntity: LiveEnglishTopicDetailEntity, subjectId: Int,isNotSubmit:Boolean
        ) {
            // The post comes before the activity starts, so the event is already stored when the
            // new instance registers. A later sticky post of the same event class replaces it, so
            // only the latest topic is delivered.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventBusEntity(2, topicEntity))
            val bundle = Bundle()
            bundle.putInt("subjectId", subjectId)
            bundle.putBoolean("isNotSubmit", isNotSubmit)
            startActivityWithExtras(
                LiveTopicDetailActivity::class.java,
                bundle
            )
        }


        /**
         * Callers must pass a subjectId other than 8 (8 is English), or the handler casts this
         * TopicBean to the English entity and throws.
         */
        fun launchMath(
            topicEntity: LiveMathPracticeDetailListEntity.TopicBean, subjectId: Int,isNotSubmit:Boolean
        ) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventBusEntity(2, topicEntity))
            val bundle = Bundle()
            bundle.putInt("subjectId", subjectId)
            bundle.putBoolean("isNotSubmit", isNotSubmit)
            startActivityWithExtras(
                LiveTopicDetailActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Missing extras fall back to 0 and false, and subjectId alone decides which type the payload
     * is cast to.
     */
    private val subjectId: Int by intentExtra("subjectId", 0)
    private val isNotSubmit: Boolean by intentExtra("isNotSubmit", false)
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.title_topic_details)
        // Registering delivers the stored sticky event right away. Without this call
        // onLiveTopicDetail never runs and the WebView stays blank.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLiveTopicDetail(entity: EventBusEntity) {
        // Events with any other tag are ignored.
        if (entity.tag == 2) {
            // A null payload or a null bundle shows the empty state and leaves the WebView
            // untouched.
            if (entity.entity == null || bundle == null) {
                showEmptyUi()
                return
            }
            mBind.webViewLiveTopicDetail.reset()
            // subject 8 carries an English topic, every other subject a math one
            if (subjectId != SubjectType.ENGLISH.code) {
                val bean = entity.entity as LiveMathPracticeDetailListEntity.TopicBean
                mBind.webViewLiveTopicDetail.loadContent(TopicHtmlBuilder.buildMathDetailHtml(bean, isNotSubmit))
                // The math topic's video, title and id feed the bridge that page script reaches as
                // JsTopicListener; the English branch registers no bridge.
                val playEntity = VideoPlayEntity(bean.parseVideo, bean.topicTitle, bean.topicId)
                mBind.webViewLiveTopicDetail.addJavascriptInterface(ExamTopicWebBridge(playEntity, this), "JsTopicListener")
            } else {
                val bean = entity.entity as LiveEnglishTopicDetailEntity
                mBind.webViewLiveTopicDetail.loadContent(TopicHtmlBuilder.buildEnglishDetailHtml(bean, isNotSubmit))
            }
        }
    }

    override fun onDestroy() {
        // The WebView is released and the subscriber unregistered before super.onDestroy, so no
        // further event delivery reaches this destroyed instance.
        mBind.webViewLiveTopicDetail.release()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
