/*
 * Shows one homework question at a time from a list delivered as a sticky EventBus event, and lets
 * the student answer it by tapping options or attaching up to three photos. The launch helpers
 * post the list with tag 11 and start the screen; initView registers with EventBus, and
 * onWorkTopicListEntity then renders the topic at topicNum through refreshTopic. Option taps and
 * picked images go through OptionAdapter and set isSubmitEnabled. submitAnswer either joins the
 * chosen options or uploads the images, and CloudUploader calls back into onUploadSuccess.
 * onRequestSuccess observes the view model's submit result, and onAnswerSaved stores the saved
 * answer and redraws the topic.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserDataCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityWorkTopicDetailBinding
import com.dratalio.zsyte.student.util.CloudUploader
import com.dratalio.zsyte.student.util.EventTracker
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.appContext
import com.alnevel.library.net.entity.FileEntity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.paper.OptionEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import app.storage.DateUtils
import app.storage.ImageLoader
import app.extensions.getColor
import app.extensions.dismissLoading
import app.extensions.getDrawable
import app.extensions.equalsNonEmpty
import app.extensions.setGone
import app.extensions.intentExtra
import app.extensions.isLoading
import app.extensions.isVisible
import app.extensions.setVisibleOrGone
import app.extensions.showLoadingExt
import app.extensions.setAllGone
import app.extensions.setOnClickListeners
import app.extensions.setVisible
import app.extensions.setupGridBaseAdapter
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras
import app.extensions.getString2
import app.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.render.TopicHtmlBuilder2
import app.init.ItemListBuilder
import upload.UploadCallback
import utils.AppUtils
import utils.BitmapMerger
import utils.DensityUtils
import app.storage.FileUtils
import app.home.viewmodel.WorkTopicDetailViewModel
import java.io.File

/**
 * Implements the toolbar menu listener, so its items switch between answering and viewing answers.
 * Implements UploadCallback, so CloudUploader reports finished image uploads back to this screen.
 */
@SuppressLint("WrongConstant")
class WorkTopicDetailActivity : BaseVbActivity<WorkTopicDetailViewModel, ActivityWorkTopicDetailBinding>(), PopupMenu.OnMenuItemClickListener, UploadCallback {

    /**
     * Set from the sticky event; navigation indexes into it with topicNum, and onAnswerSaved
     * writes saved answers back into its entries.
     */
    private var topicList: ArrayList<TopicContentEntity>? = null
    private var currentTopic: TopicContentEntity? = null
    /**
     * Local photos attached to the current topic, in the same order as the image items in the
     * adapter; onRemoveImageClick relies on that order to remove by adapter position.
     */
    private val imageFiles: ArrayList<FileEntity> = arrayListOf()
    /**
     * URLs of uploaded images. When it holds exactly one entry, submitAnswer sends that URL
     * directly instead of uploading again.
     */
    private val imageList: ArrayList<String> = arrayListOf()
    /**
     * Starts from the "position" extra and is changed by the previous/next buttons; refreshTopic
     * always reads list[topicNum].
     */
    private var topicNum by intentExtra("position", 0)
    private lateinit var mOptionAdapter: BaseQuickAdapter<OptionEntity, BaseViewHolder>
    private var menuTextView: AppCompatTextView? = null
    private var popupMenu: PopupMenu? = null
    private var homeWorkStatus = 2
    /**
     * Selects both the upload target in uploadByPaperType and the submit call in submitAnswerText;
     * only 3, 4 and 5 are handled.
     */
    private val paperType by intentExtra("paperType", 0)
    private val paperId by intentExtra("paperId", "")
    // read from the "paperId" extra as well
    private val productId by intentExtra("paperId", "")
    private val chapterId by intentExtra("chapterId", "")
    private val chapterType by intentExtra("chapterType", "")
    /**
     * Set by option taps and image picks, and reset by refreshTopic; while true, the navigation
     * buttons submit the answer instead of moving to another topic.
     */
    private var isSubmitEnabled = false

    private val formatTopicIndex = getString2(R.string.format_index_str)
    private val promptText = getString2(R.string.work_tip)
    private val submitText = getString2(R.string.submit_answer)
    private val notSelectedText = getString2(R.string.click_add_img)
    private val answerPromptText = getString2(R.string.please_select_answer)
    private val noAnswerText = getString2(R.string.topic_not_answer)
    private val alternateText = getString2(R.string.topic_do_not_know)
    private val wrongText = getString2(R.string.division_error)
    private val correctText = getString2(R.string.division_right)

    private val enabledBackground = app.extensions.getDrawable(R.drawable.shape_selector_button_enabled)!!
    private val disabledBackground = app.extensions.getDrawable(R.drawable.shape_disabled_button_default_bg)!!
    private val highlightColor = app.extensions.getColor(R.color.orange)

    /**
     * True for topicType "1" or "2"; these topics show tappable text options, and all other topics
     * take image answers.
     */
    private var isMultipleChoice = false
    /**
     * Becomes true when the empty "add image" item is bound and is reset by setOptions; it stops
     * onRemoveImageClick from adding a second placeholder.
     */
    private var optionsDirty = false
    private var answerSelected = false
    private var firstLoad = true
    /**
     * Set only by submitAnswer before a full upload, so that onUploadSuccess submits the returned
     * URL instead of just refreshing the image list.
     */
    private var uploadingAll = false
    /**
     * 0 shows the answerable question and 1 shows the answer page; it is chosen from the toolbar
     * popup menu.
     */
    private var answerMode = 0

    companion object {
        /**
         * The list is posted as a sticky event before the activity starts, so the new screen
         * receives it as soon as it registers with EventBus.
         */
        fun launchPaper(
            dataListBeans: ArrayList<TopicContentEntity>,
            position: Int,
            paperId: String,
            paperType: Int
        ) {
            EventBus.getDefault().postSticky(EventBusEntity(11, dataListBeans))
            val bundle = Bundle()
            bundle.putInt("paperType", paperType)
            bundle.putInt("position", position)
            bundle.putString("paperId", paperId)
            startActivityWithExtras(WorkTopicDetailActivity::class.java, bundle)
        }

        /**
         * Unlike launchPaper, this passes chapterId and chapterType for the chapter submit call
         * and also puts homeWorkStatus 1 into the extras.
         */
        fun launchChapter(
            dataListBeans: ArrayList<TopicContentEntity>,
            position: Int,
            chapterId: String,
            chapterType: String,
            paperType: Int
        ) {
            EventBus.getDefault().postSticky(EventBusEntity(11, dataListBeans))
            val bundle = Bundle()
            bundle.putInt("paperType", paperType)
            bundle.putInt("position", position)
            bundle.putString("chapterId", chapterId)
            bundle.putString("chapterType", chapterType)
            bundle.putInt("homeWorkStatus", 1)
            startActivityWithExtras(WorkTopicDetailActivity::class.java, bundle)
        }
    }

    /**
     * Adds a right-aligned text view to the toolbar that opens the mode popup; onMenuItemClick
     * changes its label to match the chosen mode.
     */
    private fun initToolbar() {
        mToolbar.title = getString2(R.string.work_report_detail)
        val lp = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        val forMenu = LayoutInflater.from(this).inflate(R.layout.layout_toolbar_menu, null)
        menuTextView = forMenu.findViewById(R.id.tv_none)
        menuTextView?.text = getString2(R.string.see_answer_)
        menuTextView?.setOnClickListener { onMoreClick(it) }
        lp.gravity = Gravity.END
        mToolbar.addView(forMenu, lp)
    }

    /**
     * The upload callback and EventBus are registered here, and the sticky topic list is delivered
     * to onWorkTopicListEntity when registration happens.
     */
    override fun initView(bundle: Bundle?) {
        initToolbar()
        CloudUploader.setUploadCallback(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Each submit result from the view model goes to onAnswerSaved, which marks the current topic
     * done and redraws it.
     */
    override fun onRequestSuccess() {
        mViewModel.getSubmitResult().observe(this, this::onAnswerSaved)
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.workTopicBottom.llLayoutNextTopic,
            mBind.workTopicBottom.llLayoutUpTopic,
            mBind.tvSubmitAnswerHomeWork
        ) {
            when (it.id) {
                mBind.workTopicBottom.llLayoutUpTopic.id -> {
                    // If an unsaved answer exists, tapping "previous" only submits it and stays on
                    // this topic; after the save redraws the topic, a second tap moves back.
                    if (topicList.isNullOrEmpty() || topicNum <= 0) return@setOnClickListeners
                    // an unsaved answer is submitted before leaving the topic
                    if (isSubmitEnabled && !isLoading()) {
                        submitAnswer()
                        return@setOnClickListeners
                    }
                    // A move resets the answer state for the new topic, because refreshTopic
                    // clears isSubmitEnabled and the image lists.
                    topicNum--
                    refreshTopic(topicList, answerMode)
                }

                mBind.workTopicBottom.llLayoutNextTopic.id -> {
                    // Same as "previous": there is no move past the last index, and an unsaved
                    // answer is submitted first.
                    if (!topicList.isNullOrEmpty() && topicNum < topicList!!.size - 1) {
                        if (isSubmitEnabled && !isLoading()) {
                            submitAnswer()
                            return@setOnClickListeners
                        }
                        topicNum++
                        refreshTopic(topicList, answerMode)
                    }
                }

                mBind.tvSubmitAnswerHomeWork.id -> {
                    // The submit button only takes effect after an option tap or an image change
                    // has set isSubmitEnabled.
                    if (!isSubmitEnabled) return@setOnClickListeners
                    submitAnswer()
                    if (5 == paperType) {
                        EventTracker.track(appContext, EventTracker.EventType.CLICK, "高考学习50招/提交答案")
                    }
                }
            }
        }
    }

    /**
     * Called by CloudUploader with the uploaded URLs; a merged multi-image upload returns one URL.
     */
    override fun onUploadSuccess(list: List<String>?) {
        dismissLoading()
        // During a full submit, the first URL becomes the answer. After an add or remove, the URLs
        // are only stored and the option list is rebuilt from the saved answer and the current
        // imageFiles.
        if (!list.isNullOrEmpty() && uploadingAll) {
            submitAnswerText(list[0])
        } else if (!list.isNullOrEmpty() && !topicList.isNullOrEmpty()) {
            imageList.clear()
            imageList.addAll(list)
            currentTopic?.let {
                // A saved answer such as "A,C" is split into ["A", "C"], and an empty answer
                // becomes [""].
                val answerValue = if (it.stuAnswer.isNullOrEmpty()) "" else it.stuAnswer
                val options = (if (answerValue.contains(",")) {
                    answerValue.split(",".toRegex()).toList()
                } else {
                    arrayListOf(answerValue)
                }) as ArrayList<String>
                setOptions(
                    isMultipleChoice,
                    ItemListBuilder.buildChoiceOptions(it.topicOption, isMultipleChoice, options, imageFiles)
                )
            }
        }
    }

    /**
     * Only hides the loading view; isSubmitEnabled keeps its value, so the student can try
     * submitting again.
     */
    override fun onUploadFailed() {
        dismissLoading()
    }

    /**
     * Redraws the current topic in answering mode (0), whatever answerMode is.
     */
    override fun onStatusRetry() {
        refreshTopic(topicList, 0)
    }

    /**
     * Releases both web views and removes the EventBus and upload registrations before the base
     * class is destroyed, so no callbacks reach a destroyed screen.
     */
    override fun onDestroy() {
        mBind.webViewHomeWorkTopicContent.release()
        mBind.webViewTopicDetailAnswer.release()
        EventBus.getDefault().unregister(this)
        CloudUploader.clearUploadCallback()
        super.onDestroy()
    }

    /**
     * Sticky delivery on the main thread; tag 11 matches the event posted by both launch helpers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWorkTopicListEntity(entity: EventBusEntity) {
        if (entity.tag == 11) {
            val list = entity.entity as ArrayList<TopicContentEntity>
            // An empty list, or a null bundle, shows the empty state instead of a topic.
            if (!AppUtils.isEmptyList(list) && bundle != null) {
                topicList = list
                onStatusRetry()
            } else {
                showEmptyUi()
            }
        }
    }

    /**
     * The popup is built once on first use and reused after that.
     */
    private fun onMoreClick(view: View) {
        if (popupMenu == null) {
            popupMenu = PopupMenu(this, mToolbar, Gravity.END)
            popupMenu?.inflate(R.menu.menu_paper_detail)
            popupMenu?.setOnMenuItemClickListener(this)
        }
        popupMenu?.show()
    }

    /**
     * The test-questions item selects mode 0 and every other item selects mode 1; the topic is
     * redrawn even when item is null.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == R.id.item_test_questions_mode) {
                answerMode = 0
                menuTextView?.text = getString2(R.string.see_answer_)
            } else {
                answerMode = 1
                menuTextView?.text = getString2(R.string.answer_mode)
            }
        }
        refreshTopic(topicList, answerMode)
        popupMenu?.dismiss()
        return true
    }

    /**
     * Renders topicList[topicNum] for the given mode. It resets per-topic state, fills the header,
     * submit button and navigation bar, then builds options for mode 0 or shows the answer page
     * for mode 1.
     */
    private fun refreshTopic(list: ArrayList<TopicContentEntity>?, defaultStatus: Int) {
        if (list.isNullOrEmpty()) return
        topicList = list
        currentTopic = list[topicNum]
        val currentEntity = currentTopic ?: return
        imageFiles.clear()
        imageList.clear()
        if (!currentEntity.imageFileList.isNullOrEmpty()) {
            imageFiles.addAll(currentEntity.imageFileList)
        }
        // Any saved answer is seeded into imageList, so an already answered image topic can be
        // resubmitted without uploading again.
        if (currentEntity.stuAnswer.isNullOrEmpty().not()) {
            imageList.add(currentEntity.stuAnswer.toString())
        }
        isSubmitEnabled = false
        answerSelected = false
        uploadingAll = false
        isMultipleChoice = equalsNonEmpty(currentEntity.topicType, "1") || equalsNonEmpty(currentEntity.topicType, "2")

        // For example, topic index 2 of type "2" shows "3.(多选题)", and other types show just "3.".
        mBind.tvHomeWordTopicNum.text = TextUtils.concat(
            (topicNum + 1).toString(), "." + (if (equalsNonEmpty(currentEntity.topicType, "2")) "(多选题)" else "")
        )
        mBind.tvHomeWordTopicDifficulty.setVisible()
        mBind.ratingBarHomeWordTopicDifficulty.setVisible()
        // methodDifficulty is scaled to five stars; for example, 0.6 becomes a 3.0 rating.
        mBind.ratingBarHomeWordTopicDifficulty.rating =
            (NumberUtil.parseDoubleSafe(currentEntity.methodDifficulty) * 5).toFloat()
        mBind.tvHomeWorkSelectedAnswer.setVisible()

        mBind.webViewHomeWorkTopicContent.loadHtml(TopicHtmlBuilder2.getTopicTitleHtml(currentEntity, isMultipleChoice, defaultStatus, true))

        // The submit button appears only in answering mode and only when no answer has been saved
        // yet.
        mBind.tvSubmitAnswerHomeWork.setVisibleOrGone(
            defaultStatus == 0 && TextUtils.isEmpty(currentEntity.stuAnswer)
        )
        // This always shows the disabled background, because isSubmitEnabled was just reset above.
        mBind.tvSubmitAnswerHomeWork.background = if (isSubmitEnabled) enabledBackground else disabledBackground
        mBind.tvSubmitAnswerHomeWork.text = submitText

        // INVISIBLE rather than GONE keeps the bottom bar's layout fixed on the first and last
        // topic.
        mBind.workTopicBottom.llLayoutUpTopic.visibility = if (topicNum == 0) View.INVISIBLE else View.VISIBLE
        // Only the current number is colored; for topic 12 of 30, the first two characters of the
        // formatted text get highlightColor.
        mBind.workTopicBottom.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(
            String.format(formatTopicIndex, topicNum + 1, list.size), highlightColor, 0, (topicNum + 1).toString().length
        )
        mBind.workTopicBottom.llLayoutNextTopic.visibility = if (topicNum == list.size - 1) View.INVISIBLE else View.VISIBLE

        // Answering mode: an unanswered topic shows a prompt, and an answered one shows the result
        // label (choice topics only) and the answer page.
        if (defaultStatus == 0) {
            if (TextUtils.isEmpty(currentEntity.stuAnswer)) {
                mBind.tvHomeWorkSelectedAnswer.setVisible()
                mBind.tvHomeWorkSelectedAnswer.text = if (isMultipleChoice) answerPromptText else notSelectedText
                setAllGone(mBind.tvHomeWorkTopicReturn, mBind.webViewTopicDetailAnswer)
            } else {
                mBind.tvHomeWorkSelectedAnswer.setGone()
                mBind.tvHomeWorkTopicReturn.visibility = if (isMultipleChoice) View.VISIBLE else View.GONE
                mBind.webViewTopicDetailAnswer.setVisible()
                mBind.webViewTopicDetailAnswer.loadHtml(TopicHtmlBuilder2.getAnswerPageHtml(currentEntity, true, false))
            }

            var answer = ""
            if (!TextUtils.isEmpty(currentEntity.stuAnswer)) answer = currentEntity.stuAnswer
            // The saved answer marks the options that are already selected; for image topics it is
            // passed to buildChoiceOptions in the same way.
            val splitAnswers = (if (answer.contains(",")) {
                answer.split(",".toRegex()).toList()
            } else {
                arrayListOf(answer)
            }) as ArrayList<String>

            setOptions(
                isMultipleChoice,
                ItemListBuilder.buildChoiceOptions(currentEntity.topicOption, isMultipleChoice, splitAnswers, imageFiles)
            )
            return
        }
        // Answer mode: options and the result label are hidden and only the answer page is shown.
        setAllGone(mBind.tvHomeWorkTopicReturn, mBind.recyclerViewHomeWorkOption)
        mBind.webViewTopicDetailAnswer.setVisible()
        mBind.webViewTopicDetailAnswer.loadHtml(TopicHtmlBuilder2.getAnswerPageHtml(currentTopic!!, true, false))
    }

    /**
     * A new adapter is created on every call, so any earlier selection state is discarded; an
     * empty or null list hides the option view.
     */
    private fun setOptions(isOption: Boolean, list: ArrayList<OptionEntity>?) {
        optionsDirty = false
        if (list.isNullOrEmpty()) {
            mBind.recyclerViewHomeWorkOption.setGone()
            return
        }
        mBind.recyclerViewHomeWorkOption.setVisible()
        // Choice topics use a four-column grid of text tags; other topics use a vertical list of
        // image slots.
        val itemLayout = if (isOption) R.layout.item_topic_image else R.layout.item_option
        mOptionAdapter = OptionAdapter(isOption, this, itemLayout, arrayListOf())
        if (isOption) {
            mBind.recyclerViewHomeWorkOption.setupGridBaseAdapter(mOptionAdapter, 4, RecyclerView.VERTICAL)
        } else {
            mBind.recyclerViewHomeWorkOption.setupLinearBaseAdapter(mOptionAdapter)
        }
        mOptionAdapter.setList(list)
    }

    inner class OptionAdapter(
        private val isOption: Boolean,
        private val activity: WorkTopicDetailActivity,
        layoutResId: Int,
        data: ArrayList<OptionEntity>
    ) : BaseQuickAdapter<OptionEntity, BaseViewHolder>(layoutResId, data) {

        /**
         * Binds a choice item as a text tag, or an image topic item as either the "add image"
         * placeholder or an attached photo with an optional delete icon.
         */
        override fun convert(holder: BaseViewHolder, item: OptionEntity) {
            if (isOption) {
                val tvOptionTag = holder.getView<AppCompatTextView>(R.id.tv_topic_option)
                tvOptionTag.text = item.content
                tvOptionTag.isSelected = item.isSelected
                tvOptionTag.background = item.bgDrawable

                var isMultipleChoice = false
                // A tag can be tapped only in answering mode and only before an answer has been
                // saved. The shared result label is set from an exact string match of the saved
                // answer against correctAnswer, with null treated as "".
                currentTopic?.let { topic ->
                    tvOptionTag.isEnabled = answerMode == 0 && TextUtils.isEmpty(topic.stuAnswer)
                    val correctAnswer = topic.correctAnswer
                    val isCorrect = TextUtils.equals(topic.stuAnswer ?: "", correctAnswer)
                    mBind.tvHomeWorkTopicReturn.text = if (isCorrect) correctText else wrongText
                    mBind.tvHomeWorkTopicReturn.isEnabled = isCorrect
                    isMultipleChoice = equalsNonEmpty(topic.topicType, "2")
                }
                // The click handler receives whether the topic is type "2", which decides between
                // toggle and single-select behavior.
                tvOptionTag.setOnClickListener { onOptionClick(isMultipleChoice, tvOptionTag, holder, it) }
                return
            }

            // Image items start with the delete icon hidden and show it only for bound photos,
            // below.
            val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_topic_icon)
            val ivDeleteIcon = holder.getView<AppCompatImageView>(R.id.ic_delete_topic)
            val ivAddImage = holder.getView<AppCompatImageView>(R.id.iv_add_topic)
            ivDeleteIcon.setGone()
            ivAddImage.setOnClickListener { onAddImageClick(it) }

            // An item with empty content is the placeholder; it is shown as a 100dp square add
            // button.
            if (TextUtils.isEmpty(item.content)) {
                optionsDirty = true
                val lp = ivAddImage.layoutParams as FrameLayout.LayoutParams
                lp.width = DensityUtils.dp2px(ivAddImage.context, 100f)
                lp.height = lp.width
                ivAddImage.layoutParams = lp
                ivAddImage.visibility = View.VISIBLE
                ivIcon.visibility = View.GONE
            } else {
                ImageLoader.loadUrl(ivIcon, item.content)
                val lp = ivIcon.layoutParams as FrameLayout.LayoutParams
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                ivIcon.layoutParams = lp
                ivIcon.setVisible()
                ivAddImage.visibility = View.GONE
                // The delete icon follows the selected-answer prompt, which refreshTopic shows
                // only for unanswered topics in mode 0.
                ivDeleteIcon.setVisibleOrGone(mBind.tvHomeWorkSelectedAnswer.isVisible())
                ivDeleteIcon.setOnClickListener { onRemoveImageClick(holder, it) }
            }
        }

        /**
         * Type "2" toggles the tapped option; other choice topics keep exactly one option
         * selected.
         */
        private fun onOptionClick(isMultipleChoice: Boolean, tvOptionTag: AppCompatTextView, holder: BaseViewHolder, v: View) {
            if (isMultipleChoice) {
                isSubmitEnabled = true
                // The new state is the inverse of the view's current state, and the background
                // follows it: becoming selected gets the enabled drawable.
                mOptionAdapter.data[holder.absoluteAdapterPosition].isSelected = !tvOptionTag.isSelected
                mOptionAdapter.data[holder.absoluteAdapterPosition].bgDrawable =
                    if (!tvOptionTag.isSelected) getEnabledBackgroundDrawable() else getDisabledBackgroundDrawable()

                mOptionAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                mBind.tvSubmitAnswerHomeWork.background = getEnabledBackgroundDrawable()
                return
            }
            // Tapping the option that is already selected does nothing.
            if (v.isSelected) return
            isSubmitEnabled = true

            if (!mOptionAdapter.data.isNullOrEmpty()) {
                for ((index, opt) in mOptionAdapter.data.withIndex()) {
                    opt.isSelected = index == holder.absoluteAdapterPosition
                    opt.bgDrawable = if (index == holder.absoluteAdapterPosition) getEnabledBackgroundDrawable() else getDisabledBackgroundDrawable()
                }
            }
            // Submit stays disabled if the list has only one option; for example, with four
            // options, tapping the third selects index 2, clears the rest and enables submit.
            isSubmitEnabled = mOptionAdapter.data.size > 1
            mBind.tvSubmitAnswerHomeWork.background =
                if (isSubmitEnabled) getEnabledBackgroundDrawable() else getDisabledBackgroundDrawable()
            mOptionAdapter.notifyDataSetChanged()
        }

        /**
         * At most three images are allowed; the picker is limited to the remaining slots, for
         * example two when one is already attached.
         */
        private fun onAddImageClick(v: View) {
            if (!imageFiles.isNullOrEmpty() && imageFiles.size == 3) {
                // 最多只能选择3张
                toast("最多只能选择3张")
                return
            }
            // A successful pick enables submit and hands the media to addPickedImages, which
            // compresses and uploads them.
            PictureHelper.openMultiPicker(this@WorkTopicDetailActivity, 3 - imageFiles.size, object : PictureHelper.PictureCallback() {
                override fun onResult(result: List<LocalMedia>) {
                    super.onResult(result)
                    isSubmitEnabled = true
                    mBind.tvSubmitAnswerHomeWork.background = getEnabledBackgroundDrawable()
                    addPickedImages(result as ArrayList<LocalMedia>)
                }
            })
        }

        /**
         * Removes the photo at this position from both imageFiles and the adapter, then uploads
         * any remaining photos again.
         */
        private fun onRemoveImageClick(holder: BaseViewHolder, v: View) {
            imageFiles.removeAt(holder.absoluteAdapterPosition)
            // Clearing the URLs means the next submit must upload again, because the old URL
            // covered the removed photo.
            imageList.clear()
            mOptionAdapter.removeAt(holder.absoluteAdapterPosition)
            isSubmitEnabled = true
            // put the "add image" placeholder back once
            if (!optionsDirty) {
                mOptionAdapter.addData(OptionEntity(false, null, ""))
                optionsDirty = true
            }
            // More than one item means at least one photo besides the placeholder.
            val hasImage = mOptionAdapter.data.size > 1
            mBind.tvSubmitAnswerHomeWork.background =
                if (hasImage) getEnabledBackgroundDrawable() else getDisabledBackgroundDrawable()
            // Setting the adapter again makes the list rebind after the removal and the
            // placeholder insertion.
            mBind.recyclerViewHomeWorkOption.adapter = this@WorkTopicDetailActivity.mOptionAdapter
            if (!imageFiles.isNullOrEmpty()) {
                val files = ArrayList<File>()
                for (fileEntity in imageFiles) {
                    files.add(fileEntity.file)
                }
                uploadImages(files)
            }
        }
    }


    /**
     * Shows loading and sends the files to the upload target for the current paperType; the
     * loading view is hidden in the upload callbacks.
     */
    private fun uploadImages(files: ArrayList<File>) {
        showLoadingExt()
        // several images are merged into one picture before uploading
        if (files.size > 1) {
            val bitmaps = ArrayList<Bitmap>()
            val currentUser = UserDataCache.getUserInfo()
            // The bitmaps are decoded from imageFiles, which addPickedImages and
            // onRemoveImageClick keep in step with the passed list.
            for (file in imageFiles) {
                bitmaps.add(BitmapFactory.decodeFile(file.file.absolutePath))
            }
            // Two images use the pairwise merge, and three use the general merge.
            val combined = if (bitmaps.size == 2) {
                BitmapMerger.mergeTwo(bitmaps[0], bitmaps[1])
            } else {
                BitmapMerger.mergeAll(bitmaps)
            }
            // The cache name combines the topic id, the student id, today's date and the current
            // milliseconds, so merges for the same topic get different files.
            val outPath = FileUtils.getCacheFile(
                this, "mix/" + (if (currentTopic != null) currentTopic!!.topicId else null) + "_" + currentUser.studentId + "_" + DateUtils.getToday() + "_" + System.currentTimeMillis()
            ).absolutePath
            val saved = FileUtils.saveBitmap(combined, "$outPath.jpg")
            // If the merged file is not valid, the separate files are uploaded instead.
            if (AppUtils.isFileValid(saved)) {
                files.clear()
                files.add(saved)
            }
        }
        uploadByPaperType(paperType, files)
    }

    /**
     * paperType 3, 4 and 5 map to upload types 4, 5 and 6 with paperId, chapterId and productId
     * respectively; any other type uploads nothing.
     */
    private fun uploadByPaperType(type: Int, files: ArrayList<File>) {
        when (type) {
            3 -> CloudUploader.uploadImages(files, 4, paperId)
            4 -> CloudUploader.uploadImages(files, 5, chapterId)
            5 -> CloudUploader.uploadImages(files, 6, productId)
        }
    }

    /**
     * Combines the already attached photos with the newly picked ones, compresses them all,
     * renumbers imageFiles from 0 and uploads the result.
     */
    private fun addPickedImages(medias: ArrayList<LocalMedia>) {
        val files = ArrayList<File>()
        if (!imageFiles.isNullOrEmpty()) {
            for (entity in imageFiles) {
                files.add(entity.file)
            }
        }
        var i = 0
        for (media in medias) {
            // On Android Q and later, the copied sandbox path is preferred; otherwise the real
            // path is used, then the plain path.
            val file = when {
                SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(media.androidQToPath) -> File(media.androidQToPath)
                !TextUtils.isEmpty(media.realPath) -> File(media.realPath)
                else -> File(media.path)
            }
            files.add(file)
        }
        // imageFiles is replaced only when compression returns files, so an empty result keeps the
        // previous attachments.
        val compressed = CloudUploader.compressImages(files) as ArrayList<File>
        if (!AppUtils.isEmptyList(compressed)) {
            imageFiles.clear()
            for (file in compressed) {
                imageFiles.add(FileEntity(i++, file))
            }
        }
        uploadImages(compressed)
    }

    /**
     * Stores the saved answer in the list and marks the topic complete, so the redraw hides the
     * submit button and shows the answer page.
     */
    private fun onAnswerSaved(answer: String) {
        toast(getString2(R.string.submit_answer_success))
        val list = topicList ?: return
        // The range check keeps a late result from writing outside the list.
        if (topicNum in 0..(list.size - 1)) {
            list[topicNum].isComplete = 1
            list[topicNum].stuAnswer = answer
            refreshTopic(topicList, answerMode)
        }
    }

    /**
     * Choice topics submit their selected option text directly; image topics submit the stored
     * URL, or upload first and submit from onUploadSuccess.
     */
    private fun submitAnswer() {
        if (isMultipleChoice) {
            // Selected options are joined in adapter order; for example, A and C selected give
            // "A,C".
            val optionValue = StringBuilder()
            if (!mOptionAdapter.data.isNullOrEmpty()) {
                for (entity in mOptionAdapter.data) {
                    if (entity.isSelected) {
                        if (TextUtils.isEmpty(optionValue)) {
                            optionValue.append(entity.content)
                        } else {
                            optionValue.append(",").append(entity.content)
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(optionValue)) {
                toast(AppUtils.getString(R.string.select_option_tip))
                return
            }
            submitAnswerText(optionValue.toString())
        } else {
            // A single stored URL, either uploaded already or seeded from the saved answer, is
            // submitted without uploading again.
            if (imageList.size == 1) {
                submitAnswerText(imageList[0])
            } else {
                // uploadingAll is set only when there are files, so an empty upload returns
                // through onUploadSuccess without submitting.
                val files = ArrayList<File>()
                if (!imageFiles.isNullOrEmpty()) {
                    for (fileEntity in imageFiles) {
                        files.add(fileEntity.file)
                    }
                    uploadingAll = true
                }
                uploadImages(files)
            }
        }
    }

    /**
     * Does nothing without a current topic; paperType 3, 4 and 5 select the holiday, chapter and
     * product submit calls, each with the ids it needs.
     */
    private fun submitAnswerText(answer: String) {
        val topic = currentTopic ?: return
        when (paperType) {
            3 ->
                mViewModel.practiceHolidaySubmit(paperId, topic.topicId, answer)

            4 ->
                mViewModel.practiceIntelSubmit(chapterId, chapterType, topic.topicId, answer)

            5 ->
                mViewModel.snatchPointsSubmit(productId, topic.topicId, answer)
        }
    }

    /**
     * Both getters return the same shared drawable instances that the adapter assigns to options
     * and to the submit button.
     */
    fun getEnabledBackgroundDrawable(): Drawable = enabledBackground

    fun getDisabledBackgroundDrawable(): Drawable = disabledBackground
}
