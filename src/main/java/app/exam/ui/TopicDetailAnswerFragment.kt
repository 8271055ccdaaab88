/*
 * Shows one topic of an improvement plan in answer mode and lets the student answer it or review
 * it. The detail is loaded through TopicDetailViewModel by topicNo, the stem is rendered in
 * topicWebView, and the student either answers (a grid of lettered choices, or one uploaded
 * picture) or reveals the recorded answer, the analysis and a personal note. Control starts with a
 * sticky EventBus event tagged 7, which supplies the bundle, builds the option adapter and calls
 * onStatusRetry. After that, the observers registered in onRequestSuccess rebuild the UI from each
 * result. The detail observer sets the shared fields hasAnswer, isSingleChoice, isMultipleChoice
 * and planDetail, which the click handlers and the adapter then read. Navigation, submits, deletes
 * and the note screen all finish by reloading through onStatusRetry.
 */
package app.exam.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dp2px
import app.extensions.dismissLoading
import app.extensions.equalsNonEmpty
import app.extensions.getColor
import app.extensions.getDrawable
import app.extensions.getString2
import app.extensions.setAllGone
import app.extensions.setAllVisible
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.setVisible
import app.extensions.setupGridBaseAdapter
import app.extensions.showLoadingExt
import app.extensions.toast
import app.extensions.withItemDecoration
import app.home.viewmodel.TopicDetailViewModel
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder2
import app.storage.ImageLoader
import app.text.orDefault
import upload.UploadCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentTopicDetailAnswerModeBinding
import com.dratalio.zsyte.student.ktx.activity.FeedbackActivity
import com.dratalio.zsyte.student.ktx.activity.ImprovePlanDetailActivity
import com.dratalio.zsyte.student.util.CloudUploader
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.ImprovePlanDetailEntity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity
import com.alnevel.library.net.entity.bundle.VideoPlayEntity
import com.alnevel.library.net.entity.paper.OptionEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import java.io.File
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("WrongConstant")
class TopicDetailAnswerFragment :
    BaseVbFragment<TopicDetailViewModel, FragmentTopicDetailAnswerModeBinding>(), UploadCallback {
    /**
     * Topic identifier passed to getImproveTopicDetail. It is refreshed from the host activity,
     * from the previous/next ids, or from the note screen's result.
     */
    private var topicNo = ""
    /**
     * Copied from the bundle into every loaded planDetail, because both submit calls read
     * semesterId from planDetail rather than from this field.
     */
    private var semesterId = ""
    /**
     * Both choice flags are derived by the detail observer. When both are false, the topic is
     * answered with a picture instead of options.
     */
    private var isSingleChoice = false
    private var isMultipleChoice = false
    private var topicBundle: TopicDetailBundleEntity? = null
    private var hasNote = false
    private var planDetail: ImprovePlanDetailEntity? = null
    /**
     * Starts true until the first detail arrives. The option adapter reads it to enable buttons,
     * so options are clickable only while the topic is unanswered.
     */
    private var hasAnswer = true
    /**
     * When false, an answered topic shows its answer as soon as it loads. When true, it first
     * shows the look_answer button. Navigation and becoming visible set it true; a submit or a
     * return from the note screen sets it false.
     */
    private var needRefresh = true
    /**
     * Host activity that stores the current topic number. It is assigned only when the tag-7 event
     * arrives, so it stays null before then.
     */
    private var activity: ImprovePlanDetailActivity? = null
    /**
     * Created only in initOptionAdapter. bindOptions and submitOptions touch it, so they must not
     * run before the tag-7 event has been handled.
     */
    private lateinit var mOptionAdapter: com.chad.library.adapter.base.BaseQuickAdapter<OptionEntity, BaseViewHolder>

    companion object {
        fun newInstance() = TopicDetailAnswerFragment()
    }

    /**
     * Builds the adapter over an empty list. Each item is drawn purely from its OptionEntity's
     * selected flag and drawable, and clicks mutate those entities and then redraw the whole list.
     */
    private fun initOptionAdapter() {
        val list = arrayListOf<OptionEntity>()
        mOptionAdapter = object : com.chad.library.adapter.base.BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.item_dt_option, list) {
            override fun convert(helper: BaseViewHolder, item: OptionEntity) {
                val btnOption: AppCompatTextView = helper.getView(R.id.btnOption)
                btnOption.text = item.content
                btnOption.isSelected = item.isSelected
                btnOption.background = item.bgDrawable
                btnOption.isEnabled = !hasAnswer

                btnOption.setOnClickListener {
                    // Single choice marks only the clicked position. For example, tapping the
                    // third of four items leaves only C selected with the selected drawable.
                    if (!isMultipleChoice) {
                        mOptionAdapter.data.forEachIndexed { index, option ->
                            option.isSelected = index == helper.absoluteAdapterPosition
                            option.bgDrawable = getDrawable(if (index == helper.absoluteAdapterPosition) R.drawable.default_selected else R.drawable.default_un_select)
                        }
                        mOptionAdapter.notifyDataSetChanged()
                    } else {
                        // Multiple choice flips the clicked item based on the button's current
                        // state. An item shown selected becomes unselected with default_un_select,
                        // and vice versa.
                        mOptionAdapter.data[helper.absoluteAdapterPosition].isSelected = !btnOption.isSelected
                        mOptionAdapter.data[helper.absoluteAdapterPosition].bgDrawable = getDrawable(if (!btnOption.isSelected) R.drawable.default_selected else R.drawable.default_un_select)
                        mOptionAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Four columns laid out vertically, separated by transparent 10dp grid gaps.
        mBind.optionRecyclerView.setupGridBaseAdapter(
            mOptionAdapter,
            4,
            RecyclerView.VERTICAL
        ).withItemDecoration {
            setColor(getColor(android.R.color.transparent))
            setSize(dp2px(10))
            setStyle(decoration.DividerStyle.GRID)
        }
    }


    /**
     * Returns silently when no plan or topic is loaded. After the user confirms, it deletes the
     * answer for topicId in the current plan, and the getImproveDeleteResult observer then reloads
     * the topic.
     */
    fun confirmTopicSwitch(topicId: String) {
        val improvePlanDetailEntity = this.planDetail ?: return
        val topicBean = improvePlanDetailEntity.topicContent ?: return
        LegacyDialogUtils.showConfirmDialog(activity) { _, _ ->
            mViewModel.improveDeleteAnswer(topicBean.planId, topicId)
        }
    }


    /**
     * Starts a one-file upload under the plan id, or a null base id if no plan is loaded. The
     * outcome arrives through onUploadSuccess or onUploadFailed, and both dismiss the loading view
     * opened here.
     */
    private fun uploadPicture(file: File) {
        showLoadingExt()
        val list: MutableList<File> = ArrayList()
        list.add(file)
        var baseId: String? = null
        val improvePlanDetailEntity = this.planDetail
        if (improvePlanDetailEntity != null) {
            val topicBean = improvePlanDetailEntity.topicContent
            if (topicBean != null) {
                baseId = topicBean.planId
            }
        }

        CloudUploader.uploadImages(list, 3, baseId)
    }

    // 提交
    private fun submitOptions() {
        // Joins the selected codes in adapter order with "、". For example, A and C selected gives
        // "A、C、", and the trailing separator is removed below to leave "A、C".
        val selected = StringBuilder()
        // With no options loaded it returns without a toast.
        if (mOptionAdapter.data.isNullOrEmpty()) return
        for (i in 0 until mOptionAdapter.data.size) {
            if (mOptionAdapter.data[i].isSelected) selected.append(mOptionAdapter.data[i].content)
                .append("、")
        }
        // The builder is empty only when nothing was selected, which also keeps the deleteCharAt
        // below from running on an empty string.
        if (selected.isEmpty()) {
            toast(getString2(R.string.at_least_choose_one_answer))
            return
        }
        selected.deleteCharAt(selected.length - 1)
        val improvePlanDetailEntity = this.planDetail
        if (improvePlanDetailEntity != null) {
            val topicBean = improvePlanDetailEntity.topicContent
            if (topicBean != null) {
                // The server's reply reaches the getImproveSubmitResult observer, which reloads
                // the topic with the answer shown.
                mViewModel.submitChoiceAnswer(
                    topicBean.planId,
                    topicBean.topicId,
                    selected.toString(),
                    NumberUtil.parseIntSafe(topicBean.topicType),
                    improvePlanDetailEntity.semesterId
                )
            }
        }
    }

    //处理选择题选项
    private fun bindOptions(
        hasAnswer: Boolean,
        improvePlanDetailEntity: ImprovePlanDetailEntity
    ) {
        // Rebuilds the full option list from topicOption.size on every call. Unanswered topics get
        // all-unselected options; answered topics mark the user's answer and the correct answer.
        val topicBean = improvePlanDetailEntity.topicContent ?: return
        if (topicBean.topicOption.isNullOrEmpty()) return
        val list = arrayListOf<OptionEntity>()

        if (!hasAnswer) {
            for (i in 0 until topicBean.topicOption.size) {
                // Each option code is 'a' plus its index, uppercased, so index 0
                // gives "A", 1 gives "B", and so on. The number of options follows
                // topicOption.size.
                list.add(OptionEntity(false, getDrawable(R.drawable.default_un_select), ('a' + i).uppercase()))
            }
            mOptionAdapter.setList(list)
        } else {
            val answer = topicBean.correctAnswer
            val btnAnswer =
                if (topicBean.answer.isEmpty() ?: true) "" else topicBean.answer
            // Correctness is an exact match of the whole strings. For multiple choice, "A、C"
            // matches only "A、C", not "C、A".
            val isCorrect = TextUtils.equals(btnAnswer, answer)
            mBind.tvTopicReturn.text =
                getString2(if (isCorrect) R.string.right else R.string.error)
            mBind.tvTopicReturn.isEnabled = isCorrect
            // Single choice order of checks: the user's pick gets the correct or error drawable,
            // else the correct answer is marked with the correct drawable, else the option is
            // plain. For example, user B with correct D gives B error, D correct, and A and C
            // plain.
            if (!isMultipleChoice) {
                for (i in 0 until topicBean.topicOption.size) {
                    val code = ('a' + i).uppercase()
                    if (TextUtils.equals(btnAnswer, code)) {
                        list.add(
                            OptionEntity(
                                true,
                                getDrawable(if (isCorrect) R.drawable.shape_single_correct_answer else R.drawable.shape_single_error_answer),
                                code
                            )
                        )
                    } else if (TextUtils.equals(answer, code)) {
                        list.add(
                            OptionEntity(
                                true,
                                getDrawable(R.drawable.shape_single_correct_answer),
                                code
                            )
                        )
                    } else {
                        list.add(
                            OptionEntity(
                                false,
                                getDrawable(R.drawable.default_un_select),
                                code
                            )
                        )
                    }
                }
                mOptionAdapter.setList(list)
            } else {
                // A string without "、" becomes a one-element list, so "B" yields ["B"].
                val userAnSwers: List<String> =
                    if (btnAnswer.contains("、")) btnAnswer.split("、") else listOf(btnAnswer)
                val answers: List<String> =
                    if (answer.contains("、")) answer.split("、") else listOf(answer)
                for (i in 0 until topicBean.topicOption.size) {
                    val code = ('a' + i).uppercase()
                    // A user-chosen code is colored by the overall verdict, not per code. For
                    // example, user "A、B" against correct "A、C" gives A and B error, C correct and
                    // D plain.
                    if (userAnSwers.contains(code)) {
                        list.add(
                            OptionEntity(
                                true,
                                getDrawable(if (isCorrect) R.drawable.shape_single_correct_answer else R.drawable.shape_single_error_answer),
                                code
                            )
                        )
                    } else {
                        if (answers.contains(code)) {
                            list.add(
                                OptionEntity(
                                    true,
                                    getDrawable(R.drawable.shape_single_correct_answer),
                                    code
                                )
                            )
                        } else {
                            list.add(
                                OptionEntity(
                                    false,
                                    getDrawable(R.drawable.default_un_select),
                                    code
                                )
                            )
                        }
                    }
                }
                mOptionAdapter.setList(list)
            }
        }
    }

    // isShowAnswer == true 传如是选择题的话 会绑定数据源
    private fun bindTopicContent(
        isShowAnswer: Boolean,
        improvePlanDetailEntity: ImprovePlanDetailEntity
    ) {
        // Reveals the analysis view and the note section for an answered topic. Options and the
        // verdict appear only when isShowAnswer is true. The submit button is always hidden here.
        if (isShowAnswer) {
            setAllVisible(mBind.tvSelectedAnswer, mBind.optionRecyclerView, mBind.tvTopicReturn)
            bindOptions(true, improvePlanDetailEntity)
        } else {
            setAllGone(mBind.tvSelectedAnswer, mBind.optionRecyclerView, mBind.tvTopicReturn)
        }
        mBind.tvSubmitAnswer.setGone()
        mBind.topicDetailWebView.visibility = View.VISIBLE
        // The old page is cleared before the answer page for this topic is loaded.
        mBind.topicDetailWebView.clearContent()
        val topicBean = improvePlanDetailEntity.topicContent
        if (topicBean != null) {
            mBind.topicDetailWebView.loadHtml(TopicHtmlBuilder2.getAnswerPageHtml(topicBean, true, true))
            val videoPlayEntity =
                VideoPlayEntity(topicBean.parseVideo, topicBean.parseContent, topicBean.topicId)
            // Scripts in the page reach the bridge under the name JsTopicListener. The bridge
            // holds this topic's analysis video, analysis content and topic id.
            mBind.topicDetailWebView.addJavascriptInterface(
                ExamTopicWebBridge(
                    videoPlayEntity,
                    this
                ), "JsTopicListener"
            )
            // With a note, the note text and image are shown, each only when non-empty. Without
            // one, only the add-note entry is visible.
            if (hasNote) {
                setAllVisible(
                    mBind.llLayoutMyNote,
                    mBind.tvNoteDelete,
                    mBind.viewMyNoteDecoration.itemLine,
                    mBind.viewLine
                )
                mBind.llLayoutAddNote.setGone()
                mBind.tvNoteContent.setText(topicBean.noteDetail)
                ImageLoader.loadUrl(mBind.ivNoteIcon, topicBean.noteImage)
                mBind.tvNoteContent.visibility =
                    if (topicBean.noteDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBind.ivNoteIcon.visibility =
                    if (topicBean.noteImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                mBind.llLayoutAddNote.setVisible()
                setAllGone(
                    mBind.tvNoteDelete,
                    mBind.llLayoutMyNote,
                    mBind.tvNoteContent,
                    mBind.ivNoteIcon,
                    mBind.viewMyNoteDecoration.itemLine,
                    mBind.viewLine
                )
            }
        }
    }

    /**
     * A failed upload only closes the loading view; nothing is submitted.
     */
    override fun onUploadFailed() {
        dismissLoading()
    }

    /**
     * Only the first returned URL is submitted as the answer. A null or empty list stops after the
     * loading view is closed.
     */
    override fun onUploadSuccess(fullImagePathList: MutableList<String>?) {
        dismissLoading()
        if (fullImagePathList.isNullOrEmpty()) return
        val improvePlanDetailEntity = this.planDetail
        if (improvePlanDetailEntity != null) {
            val topicBean = improvePlanDetailEntity.topicContent
            if (topicBean != null) {
                mViewModel.submitImageAnswer(
                    topicBean.planId,
                    topicBean.topicId,
                    NumberUtil.parseIntSafe(topicBean.topicType),
                    improvePlanDetailEntity.semesterId,
                    fullImagePathList[0]
                )
            }
        }
    }

    /**
     * greenrobot EventBus delivers an already posted sticky event during register, so
     * onTopicDetailBundleEntity can run inside this call.
     */
    override fun initView(savedInstanceState: Bundle?) {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        CloudUploader.setUploadCallback(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 must match the one passed to FeedbackActivity.launchFromFragment below.
        if (Activity.RESULT_OK != resultCode) return
        // A note saved on the feedback screen returns the topic number. needRefresh is set false
        // so the reloaded topic shows its answer and the new note straight away.
        if (requestCode == 101) {
            if (data != null && data.extras != null) {
                topicNo = data.extras!!.getString("topicNo", "")
                this.activity?.setTopicNo(topicNo)
                needRefresh = false
                onStatusRetry()
            }
        }
    }

    override fun onBindViewClick() {
        val bottomBar = mBind.answerModeBottom
        setOnClickListeners(
            bottomBar.llLayoutUpTopic,
            bottomBar.llLayoutNextTopic,
            mBind.tvSubmitAnswer,
            mBind.llLayoutAddNote,
            mBind.tvNoteDelete
        ) {
            // Every branch reads planDetail and does nothing until a detail has loaded.
            when (it.id) {
                bottomBar.llLayoutUpTopic.id,
                bottomBar.llLayoutNextTopic.id -> {
                    // 上一题 或者 下一题
                    val improvePlanDetailEntity = this.planDetail ?: return@setOnClickListeners
                    // Moving to another topic resets needRefresh, so an answered topic first shows
                    // the look_answer button. The host activity receives the new number to stay in
                    // step.
                    needRefresh = true
                    topicNo = when (it.id) {
                        bottomBar.llLayoutNextTopic.id -> improvePlanDetailEntity.nextTopicId
                        else -> improvePlanDetailEntity.preTopicId
                    }
                    this.activity?.setTopicNo(topicNo)
                    onStatusRetry()
                }

                mBind.tvSubmitAnswer.id -> {
                    // The same button serves two purposes. For an answered topic it reveals the
                    // answer; otherwise it submits the options or opens the picture picker.
                    if (hasAnswer) {
                        val improvePlanDetailEntity = this.planDetail ?: return@setOnClickListeners
                        bindTopicContent(
                            isShowAnswer = isSingleChoice || isMultipleChoice,
                            improvePlanDetailEntity = improvePlanDetailEntity
                        )
                    } else {
                        if (isSingleChoice || isMultipleChoice) {
                            submitOptions()
                        } else {
                            // 提交图片 限制选一张
                            PictureHelper.openMultiPickerFragment(
                                this,
                                1,
                                object : PictureHelper.PictureResultCallback() {
                                    override fun onResult(result: List<LocalMedia>) {
                                        super.onResult(result)
                                        // Uses the Android Q copy path when on Q and it is
                                        // non-empty, else realPath if non-empty, else path. Only
                                        // the first picked item is used, and the upload starts
                                        // only if that file exists.
                                        val androidQToPath = if (SdkVersionUtils.checkedAndroid_Q()
                                                && !TextUtils.isEmpty(
                                                    result[0]
                                                        .androidQToPath
                                                )
                                            ) result[0].androidQToPath else if (!TextUtils.isEmpty(
                                                result[0].realPath
                                            )
                                        ) result[0].realPath else (result[0].path)
                                        val file = File(androidQToPath)
                                        if (file.exists()) {
                                            uploadPicture(file)
                                        }
                                    }
                                })
                        }
                    }
                }

                mBind.llLayoutAddNote.id -> {
                    // 添加笔记
                    CloudUploader.clearUploadCallback()
                    val improvePlanDetailEntity = this.planDetail ?: return@setOnClickListeners
                    val topicBean = improvePlanDetailEntity.topicContent ?: return@setOnClickListeners
                    FeedbackActivity.launchFromFragment(
                        this,
                        topicBean.planId,
                        topicNo,
                        topicBean.topicId,
                        101
                    )
                }

                mBind.tvNoteDelete.id -> {
                    // 清除笔记
                    val improvePlanDetailEntity = this.planDetail ?: return@setOnClickListeners
                    // After confirmation, the note is deleted by noteId. The getDeleteNoteResult
                    // observer then hides the note views without reloading.
                    LegacyDialogUtils.showCancelDialog(
                        this.mActivity
                    ) { _, _ ->
                        val topicBean = improvePlanDetailEntity.topicContent
                            ?: return@showCancelDialog
                        mViewModel.deleteNote(topicBean.noteId)
                    }

                }
            }
        }
    }

    /**
     * Undoes initView: releases both web views, stops EventBus delivery and drops the upload
     * callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBind.topicWebView.release()
        mBind.topicDetailWebView.release()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        CloudUploader.clearUploadCallback()
    }


    override fun onRequestSuccess() {
        // A null result shows the empty UI and keeps the previous planDetail.
        mViewModel.getImproveTopicDetailLiveData().observe(viewLifecycleOwner) {
            if (null == it) {
                showEmptyUi()
                return@observe
            }
            this.planDetail = it
            this.planDetail!!.semesterId = semesterId
            val topicBean = it.topicContent
            if (topicBean != null) {
                // The bundle's topicBean is replaced before getTopicHtmlBasic reads the bundle, so
                // the stem HTML comes from the topic just loaded.
                topicBundle?.topicBean = topicBean
                hasNote = (equalsNonEmpty(topicBean.haveNote, "1"))
                // When isQxkNew is 1, basicType "1" or "2" means single choice and "3" or "4"
                // means multiple. Otherwise topicType "1" means single and "2" or "11" means
                // multiple. A missing value defaults to "0", which matches neither.
                isSingleChoice = if (topicBean.isQxkNew == 1) {
                    (TextUtils.equals(
                        topicBean.basicType.orDefault("0"),
                        "1"
                    )
                            || TextUtils.equals(topicBean.basicType.orDefault("0"), "2"))
                } else {
                    (TextUtils.equals(
                        topicBean.topicType.orDefault("0"),
                        "1"
                    ))
                }
                isMultipleChoice = if (topicBean.isQxkNew == 1) {
                    (TextUtils.equals(
                        topicBean.basicType.orDefault("0"),
                        "3"
                    )
                            || TextUtils.equals(topicBean.basicType.orDefault("0"), "4"))
                } else {
                    ((TextUtils.equals(
                        topicBean.topicType.orDefault("0"),
                        "2"
                    )
                            || TextUtils.equals(topicBean.topicType.orDefault("0"), "11")))
                }
                hasAnswer = (equalsNonEmpty(topicBean.haveAnswer, "1"))
                // The bar's progress is twice methodDifficulty, so a difficulty of 3 sets progress
                // 6.
                mBind.topicDifficultyRatingBar.setProgress(Integer.valueOf(topicBean.methodDifficulty) * 2)
                mBind.topicWebView.clearContent()
                mBind.topicWebView.loadHtml(TopicHtmlBuilder2.getTopicHtmlBasic(topicBundle))
            }
            mBind.tvTopicNum.text =
                if (isMultipleChoice) it.currentTopicNo + getString2(R.string.multiple_topic) else it.currentTopicNo
            // INVISIBLE keeps the button's space when there is no previous or next topic, which
            // also stops navigation to an empty id.
            mBind.answerModeBottom.llLayoutUpTopic.visibility =
                if (it.preTopicId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            mBind.answerModeBottom.llLayoutNextTopic.visibility =
                if (it.nextTopicId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // Colors the span from 0 to the length of currentTopicNo. For "12", the first two
            // characters are colored; for an empty number, nothing is.
            mBind.answerModeBottom.tvTopicIndex.text =
                SpanTextBuilder.buildColorSpan(
                    String.format(
                        getString2(R.string.topic_index),
                        it.currentTopicNo,
                        it.listTotal
                    ),
                    getColor(R.color.colorPrimary),
                    0,
                    if (it.currentTopicNo.isEmpty()) 0 else it.currentTopicNo.length
                )
            // For an unanswered topic, the answer, verdict and note views are hidden and the
            // button reads help_solve. Choice topics also get a fresh set of unselected options.
            if (!hasAnswer) {
                mBind.tvSubmitAnswer.setVisible()
                mBind.tvSubmitAnswer.text = getString2(R.string.help_solve)
                setAllGone(
                    mBind.llLayoutAddNote,
                    mBind.tvNoteDelete,
                    mBind.llLayoutMyNote,
                    mBind.viewMyNoteDecoration.itemLine,
                    mBind.tvNoteContent,
                    mBind.ivNoteIcon,
                    mBind.topicDetailWebView,
                    mBind.tvTopicReturn,
                    mBind.viewLine
                )
                mBind.tvSelectedAnswer.visibility =
                    if (isSingleChoice || isMultipleChoice) View.VISIBLE else View.GONE
                mBind.optionRecyclerView.visibility =
                    if (isSingleChoice || isMultipleChoice) View.VISIBLE else View.GONE
                if (isSingleChoice || isMultipleChoice) {
                    bindOptions(hasAnswer = false, improvePlanDetailEntity = it)
                }
            } else {
                // For an answered topic, needRefresh chooses between showing the answer now
                // (false) and hiding everything behind the look_answer button (true).
                if (!needRefresh) {
                    bindTopicContent(isSingleChoice || isMultipleChoice, it)
                } else {
                    setAllGone(
                        mBind.viewLine,
                        mBind.tvSelectedAnswer,
                        mBind.optionRecyclerView,
                        mBind.viewMyNoteDecoration.itemLine,
                        mBind.ivNoteIcon,
                        mBind.llLayoutAddNote,
                        mBind.tvNoteDelete,
                        mBind.llLayoutMyNote,
                        mBind.tvNoteContent,
                        mBind.topicDetailWebView,
                        mBind.tvTopicReturn
                    )
                    mBind.tvSubmitAnswer.setVisible()
                    mBind.tvSubmitAnswer.text = getString2(R.string.look_answer)
                }
            }
        }
        // After an answer is deleted, onDeleteAnswer runs in the detail page, a toast is shown and
        // the topic reloads. needRefresh keeps its current value.
        mViewModel.getImproveDeleteResult().observe(viewLifecycleOwner) {
            mBind.topicDetailWebView.loadUrl("javascript:onDeleteAnswer()")
            toast(getString2(R.string.submit_success))
            onStatusRetry()
        }
        mViewModel.getDeleteNoteResult().observe(viewLifecycleOwner) {
            setAllGone(
                mBind.llLayoutMyNote,
                mBind.tvNoteContent,
                mBind.tvNoteDelete,
                mBind.ivNoteIcon,
                mBind.viewMyNoteDecoration.itemLine,
                mBind.viewLine
            )
            mBind.llLayoutAddNote.setVisible()
            toast(getString2(R.string.submit_success))
        }
        // After a submit, needRefresh is set false so the reload shows the verdict and answer
        // directly.
        mViewModel.getImproveSubmitResult().observe(viewLifecycleOwner) {
            toast(getString2(R.string.setting_success))
            needRefresh = false
            onStatusRetry()
        }
    }

    /**
     * Sets the upload callback again because opening the note screen clears it. Every reload in
     * this fragment goes through here with the current topicNo.
     */
    override fun onStatusRetry() {
        CloudUploader.setUploadCallback(this)
        mViewModel.getImproveTopicDetail(topicNo, "1", true)
    }

    /**
     * Delivered on the main thread, and also replayed on registration because it is sticky. Only
     * tag 7 is handled.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailBundleEntity(eventBusEntity: EventBusEntity) {
        if (7 == eventBusEntity.tag) {
            topicBundle = eventBusEntity.entity as TopicDetailBundleEntity
            activity  = mActivity as ImprovePlanDetailActivity
            if (topicBundle == null || activity == null) {
                showEmptyUi()
                return
            }
            semesterId = topicBundle!!.semesterId
            // Each tag-7 event builds a new adapter, then the topic number is read from the host
            // activity and loaded.
            initOptionAdapter()
            this.activity?.let {
                topicNo = it.getTopicNo()
                onStatusRetry()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible, the topic number is taken from the host and needRefresh is reset
        // before reloading. Before the tag-7 event, activity is null and nothing loads.
        if (isVisibleToUser) {
            needRefresh = true
            this.activity?.let {
                topicNo = it.getTopicNo()
                onStatusRetry()
            }
        }

    }
}
