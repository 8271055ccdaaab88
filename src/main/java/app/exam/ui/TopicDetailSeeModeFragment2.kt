/*
 * Shows one improvement-plan topic in view mode. A sticky EventBus event with tag 7 supplies the
 * topic bundle and the hosting activity, and the activity's topic number drives a view-model load.
 * The loaded detail then fills the paging bar, difficulty bar, web view and note area.
 * Previous/next taps, a topicNo returned from the note screen and the fragment becoming visible
 * all update topicNo, push it back to the activity and reload. EventBus registration in initView
 * is undone in onDestroyView, where the web view is also destroyed.
 */
package app.exam.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.extensions.equalsNonEmpty
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setAllGone
import app.extensions.setOnClickListeners
import app.extensions.setAllVisible
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.toast
import app.home.viewmodel.TopicDetailViewModel
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder2
import app.storage.ImageLoader
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentTopicDetailSeeModeBinding
import com.dratalio.zsyte.student.ktx.activity.FeedbackActivity
import com.dratalio.zsyte.student.ktx.activity.ImprovePlanDetailActivity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.ImprovePlanDetailEntity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity
import com.alnevel.library.net.entity.bundle.VideoPlayEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 查看模式（计划题目详情）
 */
@SuppressLint("WrongConstant")
class TopicDetailSeeModeFragment2 : BaseVbFragment<TopicDetailViewModel,FragmentTopicDetailSeeModeBinding>() {
    /**
     * Filled from the tag-7 event. Its topicBean is replaced with each loaded topic before the
     * HTML is built from it.
     */
    private var topicDetailBundle: TopicDetailBundleEntity? = null
    /**
     * Last loaded detail; previous/next, add-note and delete do nothing while it is null.
     */
    private var planDetail : ImprovePlanDetailEntity? = null
    /**
     * Set only in the event handler by casting mActivity, so visibility and result handling skip
     * reloading until that event arrives.
     */
    private var activity : ImprovePlanDetailActivity? = null
    /**
     * Topic number shared with the activity; every reload reads it, and each path that changes it
     * also calls setTopicNo.
     */
    private var topicNo :String =""

    companion object {
        fun createFragment(): TopicDetailSeeModeFragment2 = TopicDetailSeeModeFragment2()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets the sticky tag-7 event be delivered once the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code given to FeedbackActivity.launchFromFragment. A returned topicNo
        // replaces the current one and the topic is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            data.extras?.let {
                topicNo  = it.getString("topicNo","")
                activity?.setTopicNo(topicNo)
                onStatusRetry()
            }
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.seeModeBottom.llLayoutNextTopic, mBind.seeModeBottom.llLayoutUpTopic,
            mBind.llLayoutAddNote, mBind.tvNoteDelete ,
        ) { view ->
            when(view.id) {
                mBind.seeModeBottom.llLayoutNextTopic.id,mBind.seeModeBottom.llLayoutUpTopic.id -> {
                    planDetail?.let {
                        // Next reads nextTopicId and previous reads preTopicId; a button whose id
                        // is empty is hidden by onPlanDetailLoaded.
                        topicNo = if (mBind.seeModeBottom.llLayoutNextTopic.id == view.id) it.nextTopicId else it.preTopicId
                        activity?.setTopicNo(topicNo)
                        onStatusRetry()
                    }
                }

                mBind.llLayoutAddNote.id  -> {

                    // The request code 101 is the one onActivityResult checks for a returned
                    // topicNo.
                    planDetail?.let {
                        it.topicContent?.let { topic ->
                            FeedbackActivity.launchFromFragment(this,topic.planId, topicNo,topic.topicId,101)
                        }
                    }
                }
                mBind.tvNoteDelete.id  -> {
                    planDetail?.let {
                        // Deletion runs only after the dialog is confirmed, reading noteId from
                        // the detail at that moment.
                        LegacyDialogUtils.showCancelDialog(mActivity) { _, _ -> it.topicContent?.let { topic ->
                                mViewModel.deleteNote(topic.noteId)
                            } }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBind.topicDetailWebView.destroy()
        // Pairs with the registration in initView so no further events reach this destroyed view.
        EventBus.getDefault().unregister(this)

    }

    override fun onRequestSuccess() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not kept
        // past it.
        mViewModel.getImproveTopicDetailLiveData().observe(viewLifecycleOwner) { onPlanDetailLoaded(it) }
        mViewModel.getDeleteNoteResult().observe(viewLifecycleOwner) { onNoteDeleted(it) }
    }

    override fun onStatusRetry() {
        // Reloads whatever topicNo holds now; the result arrives through the observer set in
        // onRequestSuccess.
        mViewModel.getImproveTopicDetail(topicNo, "2",true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailBundleEntity(entity: EventBusEntity) {
        // Other tags are ignored; a null payload shows the empty UI and loads nothing.
        if (entity.tag == 7) {
            topicDetailBundle = entity.entity as TopicDetailBundleEntity?
            topicDetailBundle ?: run {
                showEmptyUi()
                return
            }
            activity = mActivity as ImprovePlanDetailActivity
            activity?.let {
                topicNo = it.getTopicNo()
                onStatusRetry()
            }
        }
    }

    /**
     * When the page becomes visible, it re-reads the activity's topic number, so a number set
     * through the activity elsewhere is loaded here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            activity?.let {
                topicNo = it.getTopicNo()
                onStatusRetry()
            }
        }
    }

    private fun onPlanDetailLoaded(detail: ImprovePlanDetailEntity?) {
        detail ?: run {
            showEmptyUi()
            return
        }
        planDetail = detail

        // INVISIBLE rather than GONE keeps each button's space in the bar, so the remaining one
        // does not shift.
        mBind.seeModeBottom.llLayoutUpTopic.visibility = if (detail.preTopicId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        mBind.seeModeBottom.llLayoutNextTopic.visibility =  if (detail.nextTopicId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // Colors characters 0 until currentTopicNo.length of the formatted text; with
        // currentTopicNo "12" the first two characters get colorPrimary.
        mBind.seeModeBottom.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(
            String.format(getString2(R.string.topic_no),detail.currentTopicNo,detail.listTotal),
            getColor(R.color.colorPrimary), 0, detail.currentTopicNo.length
        )
        detail.topicContent?.let { entity ->
            mBind.topicDifficultyRatingBar.progress = NumberUtil.parseIntSafe(entity.methodDifficulty) * 2
            mBind.tvTopicNum.text = entity.topicId
            // Must happen before getTopicHtmlFull, which builds the page from this bundle.
            topicDetailBundle?.topicBean = entity

            mBind.topicDetailWebView.clear()
            mBind.topicDetailWebView.loadHtml(
                TopicHtmlBuilder2.getTopicHtmlFull(topicDetailBundle)
            )
            val videoEntity = VideoPlayEntity(entity.parseVideo, entity.sourceTitle, entity.topicId)
            // Page script reaches the bridge by the name "JsTopicListener"; the bridge carries
            // this topic's video data.
            mBind.topicDetailWebView.addJavascriptInterface(ExamTopicWebBridge(videoEntity,this@TopicDetailSeeModeFragment2), "JsTopicListener")

            // haveNote "1" shows the note panel and hides add-note; the text and the image are
            // each hidden when their value is empty.
            if (equalsNonEmpty(entity.haveNote, "1")) {
                setAllVisible(mBind.llLayoutMyNote, mBind.tvNoteDelete, mBind.viewLine, mBind.viewMyNoteDecoration.itemLine)
                mBind.llLayoutAddNote.setGone()
                mBind.tvNoteContent.visibility =  if (entity.noteDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBind.ivNoteIcon.visibility =  if (entity.noteImage.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBind.tvNoteContent.text = entity.noteDetail
                ImageLoader.loadUrl(mBind.ivNoteIcon, entity.noteImage)
            } else {
                setAllGone(mBind.llLayoutMyNote, mBind.tvNoteDelete, mBind.viewLine, mBind.viewMyNoteDecoration.itemLine, mBind.tvNoteContent, mBind.ivNoteIcon)
                mBind.llLayoutAddNote.setVisible()
            }
        }
    }

    /**
     * The result value is not read; any emission hides the same note views as the no-note branch
     * and shows add-note again.
     */
    private fun onNoteDeleted(result: Any?) {
        setAllGone(mBind.llLayoutMyNote, mBind.tvNoteDelete, mBind.viewLine, mBind.viewMyNoteDecoration.itemLine, mBind.tvNoteContent, mBind.ivNoteIcon)
        mBind.llLayoutAddNote.setVisible()
        toast(getString2(R.string.delete_note_success))

    }

}
