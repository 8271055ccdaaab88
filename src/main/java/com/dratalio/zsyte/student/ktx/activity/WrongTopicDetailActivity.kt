/*
 * Shows one wrong-answer question in detail and lets the student move between questions, mark it
 * as mastered, pick an error reason and manage a note. A sticky EventBus event with tag 6 supplies
 * the bundle, which fills topicNo and subjectId and starts the load through onStatusRetry. Each
 * wrongTopicDetailLive result redraws the web view, tag grid, note area and bottom bar. It also
 * copies topicId, paperId, graspState and analysisType into fields. Tag clicks and the grasp
 * toggle both send that pair through updateGraspStatus, and graspStatusResult then moves the tag
 * highlight to match analysisType.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityWrongTopicDetailBinding
import com.dratalio.zsyte.student.net.entity.TagEntity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.WrongTopicDetailEntity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity
import com.alnevel.library.net.entity.bundle.VideoPlayEntity
import divider.DividerStyle
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.setupGridBaseAdapter
import app.extensions.toast
import app.extensions.withItemDecoration
import app.storage.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder2
import app.home.viewmodel.TopicDetailViewModel
import app.extensions.setAllGone
import app.extensions.setAllVisible
import com.chad.library.adapter.base.BaseQuickAdapter

class WrongTopicDetailActivity : BaseVbActivity<TopicDetailViewModel, ActivityWrongTopicDetailBinding>() {
    private lateinit var adapter: BaseQuickAdapter<TagEntity, BaseViewHolder>
    private var topicDetailBundle: TopicDetailBundleEntity? = null
    private var detailEntity: WrongTopicDetailEntity? = null
    private var hasNote = false

    private var topicNo = ""
    private var topicId = ""
    private var paperId = ""
    private var subjectId = ""
    /**
     * A 1-based index into wrongAnalysisList; the tag at adapter position p stands for list index
     * p + 1.
     */
    private var analysisType = 4
    /**
     * Value 2 is drawn as the selected (mastered) state of tvWrongTopicGrasp; any other value is
     * drawn unselected.
     */
    private var graspState = 2

    private fun buildTagList(list: ArrayList<String>): ArrayList<TagEntity> {
        val tagList = ArrayList<TagEntity>()
        // 从第二项开始生成标签
        for (i in 1 until list.size) {
            // Index 0 never becomes a tag, so with five entries and analysisType 3 the grid holds
            // entries 1 to 4 and the tag at position 1 is selected.
            tagList.add(TagEntity(i == analysisType, list[i], null, false))
        }
        return tagList
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.title = getString2(R.string.wrong_topic_detail_title_default)
        EventBus.getDefault().register(this)

        adapter = object : BaseQuickAdapter<TagEntity, BaseViewHolder>(R.layout.item_analysis_error_tag_ktx, ArrayList()) {
            override fun convert(holder: BaseViewHolder, model: TagEntity) {
                holder.getView<AppCompatTextView>(R.id.tvTag).apply {
                    text = model.content
                    isSelected = model.isSelected
                    if (!model.isSelected) {
                        setOnClickListener {
                            // The field changes at once, but the highlight only moves when
                            // graspStatusResult emits.
                            analysisType = holder.absoluteAdapterPosition + 1
                            mViewModel.updateGraspStatus(paperId, topicId, analysisType, graspState)
                        }
                    } else {
                        // Views are recycled, so a selected tag must drop any listener left from
                        // an earlier binding; this also stops it from resending its own value.
                        setOnClickListener(null)
                    }
                }
            }
        }

         // The grid has four columns.
         mBind.wrongTopicAnalysisRecyclerView.setupGridBaseAdapter(adapter, 4, 1).withItemDecoration {
             setColor(getColor(android.R.color.transparent))
             setDivider(dp2px(10))
             setOrientation(DividerStyle.GRID)
         }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extras check lets the next line use !! without throwing.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.extras != null) {
            topicNo = data.extras!!.getString("topicNo", "")
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.wrongTopicBottom.llLayoutUpTopic,
            mBind.wrongTopicBottom.llLayoutNextTopic,
            mBind.tvWrongTopicGrasp,
            mBind.llLayoutAddNote,
            mBind.tvNoteDelete
        ) {
            when {
                it.id == mBind.wrongTopicBottom.llLayoutUpTopic.id || it.id == mBind.wrongTopicBottom.llLayoutNextTopic.id -> {
                    // Before the first detail arrives, detailEntity is null and both arrows do
                    // nothing.
                    detailEntity?.let { entity ->
                        topicNo = if (it.id == mBind.wrongTopicBottom.llLayoutUpTopic.id) entity.preTopicId else entity.nextTopicId
                        // This differs from onStatusRetry only in the final flag passed to the
                        // view model.
                        mViewModel.loadWrongTopicDetail(topicNo, subjectId, false)
                    }
                }
                it.id == mBind.tvWrongTopicGrasp.id -> {
                    graspState = if (mBind.tvWrongTopicGrasp.isSelected) 1 else 2
                    mBind.tvWrongTopicGrasp.isSelected = !mBind.tvWrongTopicGrasp.isSelected
                    mBind.tvWrongTopicGrasp.text = getString2(if (mBind.tvWrongTopicGrasp.isSelected) R.string.action_mastered else R.string.action_unmastered)
                    mViewModel.updateGraspStatus(paperId, topicId, analysisType, graspState)
                }
                // Passes the ids from the question currently shown.
                it.id == mBind.llLayoutAddNote.id -> FeedbackActivity.launchForResult(this, paperId, topicNo, topicId)
                it.id == mBind.tvNoteDelete.id -> {
                    // The note id is read only when the user confirms, from the entity shown when
                    // the button was pressed.
                    detailEntity?.let { entity ->
                        LegacyDialogUtils.showCancelDialog(this) { _, _ ->
                            entity.topicContentBean?.let { mViewModel.deleteNote(it.noteId) }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The web view is released while the binding is still usable, before super tears the
        // activity down.
        mBind.wrongTopicDetailWebView.release()
        // Pairs with the EventBus call made in initView on this same activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestSuccess() {
        // Every load overwrites the id and state fields, so later clicks always refer to the
        // question now on screen.
        mViewModel.wrongTopicDetailLive.observeNonNull(this) { model ->
            detailEntity = model
            model.topicContentBean?.let { bean ->
                topicDetailBundle?.topicBean = bean
                topicId = bean.topicId
                paperId = bean.paperId
                graspState = bean.isMester
                analysisType = bean.wrongAnalys
                hasNote = bean.haveNote == "1"
                // 题干内容
                mBind.wrongTopicDetailWebView.resetContent()
                mBind.wrongTopicDetailWebView.resetContent()
                mBind.wrongTopicDetailWebView.loadContent(TopicHtmlBuilder2.getTopicDetailHtml(topicDetailBundle))
                if (!TextUtils.isEmpty(bean.parseVideo)) {
                    val videoPlayEntity = VideoPlayEntity(bean.parseVideo, bean.parseContent, bean.topicId) // 解析视频
                    // The bridge is added only when the question has an analysis video.
                    mBind.wrongTopicDetailWebView.addJavascriptInterface(ExamTopicWebBridge(videoPlayEntity, this), "JsTopicListener")
                }

                // 题目状态
                adapter.setNewInstance(buildTagList(model.wrongAnalysisList))
                if (!hasNote) {
                    // 无笔记
                    setAllGone(mBind.llLayoutMyNote, mBind.tvNoteContent, mBind.tvNoteDelete, mBind.ivNoteIcon, mBind.viewLine, mBind.viewMyNoteDecoration.itemLine)
                    setAllVisible(mBind.llLayoutAddNote)
                } else {
                    // 有笔记
                    setAllVisible(mBind.tvNoteContent, mBind.tvNoteDelete, mBind.llLayoutMyNote, mBind.viewMyNoteDecoration.itemLine, mBind.viewLine)
                    setAllGone(mBind.llLayoutAddNote)
                    // 笔记内容
                    mBind.tvNoteContent.text = bean.noteDetail
                    ImageLoader.loadUrl(mBind.ivNoteIcon, bean.noteImage)
                    // The icon is hidden when there is no image URL, even though loadUrl was
                    // called first.
                    mBind.ivNoteIcon.visibility = if (bean.noteImage.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // 底部试题控制
                mBind.wrongTopicBottom.llLayoutUpTopic.visibility = if (model.preTopicId.isEmpty()) View.INVISIBLE else View.VISIBLE
                mBind.wrongTopicBottom.llLayoutNextTopic.visibility = if (model.nextTopicId.isEmpty()) View.INVISIBLE else View.VISIBLE
                mBind.tvWrongTopicGrasp.isSelected = graspState == 2
                mBind.tvWrongTopicGrasp.text = getString2(if (graspState == 2) R.string.action_mastered else R.string.action_unmastered)
                mBind.tvWrongTopicTitle.text = SpanTextBuilder.buildPaperScoreSpanAlt(bean, model.currentTopicNo)
                // 当前试题下标
                mBind.wrongTopicBottom.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(String.format(getString2(R.string.show_large_testpaper_topicIndex), model.currentTopicNo, model.topicTotal), getColor(R.color.colorTheme), 0, model.currentTopicNo.length)
            }
        }
        mViewModel.graspStatusResult.observeNonNull(this) {
            // Selects position analysisType - 1, so analysisType 3 highlights the tag at position
            // 2. The grasp toggle goes through the same observer, so it shows the same toast.
            adapter.data.forEachIndexed { index, model ->
                model.isSelected = index == analysisType - 1
            }
            adapter.notifyDataSetChanged()
            toast(getString2(R.string.action_editor_success))
        }
        mViewModel.deleteNoteResult.observeNonNull(this) {
            // Uses the same layout as the no-note branch of the detail observer.
            setAllGone(mBind.llLayoutMyNote, mBind.tvNoteContent, mBind.tvNoteDelete, mBind.ivNoteIcon, mBind.viewLine, mBind.viewMyNoteDecoration.itemLine)
            setAllVisible(mBind.llLayoutAddNote)
            toast(getString2(R.string.text_delete_success))
        }
    }

    /**
     * Called from the retry path, the bundle event and a result with request code 100, each time
     * using whatever topicNo holds at that moment.
     */
    override fun onStatusRetry() {
        mViewModel.loadWrongTopicDetail(topicNo, subjectId, true)
    }

    /**
     * Because the event is sticky, one posted before initView registers the activity is still
     * delivered when it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailBundleEntity(entity: EventBusEntity) {
        // Events with any other tag are ignored; a tag-6 event with no entity shows the empty UI
        // and loads nothing.
        if (6 == entity.tag) {
            topicDetailBundle = entity.entity as TopicDetailBundleEntity?
            if (topicDetailBundle == null) {
                showEmptyUi()
            } else {
                topicNo = topicDetailBundle!!.topicNo
                subjectId = topicDetailBundle!!.subjectId
                onStatusRetry()
            }
        }
    }

    companion object
}
