/*
 * Shows one homework question at a time from a list. It lets the student answer by tapping
 * options, by picking up to three images, or by typing text that is turned into an image, and then
 * moves to the previous or next question. The list arrives in one of two ways: from the sticky
 * EventBus event posted by start (the math path), or from the view model's loadTopic. showTopic
 * renders the entry at topicNum and resets the per-question state. Image answers go through
 * CloudUploader, and onUploadSuccess uses hasPendingUpload and the switch button's label to decide
 * whether to submit or to rebuild the image rows. After a submit succeeds, the observer in
 * onRequestSuccess records the answer and moves topicNum by the submit type: 3 moves forward, 4
 * opens the submit screen, and any other type moves back.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.chad.library.adapter.base.BaseQuickAdapter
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
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.cache.UserDataCache
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityHomeWorkTopicDetailBinding
import com.dratalio.zsyte.student.util.CloudUploader
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.FileEntity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.bundle.WorkSubmitStatusEntity
import com.alnevel.library.net.entity.paper.OptionEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import app.extensions.*
import app.render.TopicHtmlBuilder2
import app.init.ItemListBuilder
import org.greenrobot.eventbus.ThreadMode
import app.storage.DateUtils
import app.storage.ImageLoader
import upload.UploadCallback
import utils.AppUtils
import utils.BitmapMerger
import utils.DensityUtils
import utils.FileUtils2
import utils.ViewVisibilityUtils
import app.home.viewmodel.HomeWorkViewModel
import java.io.File

/**
 * @Description: 作业详情
 */
@SuppressLint("WrongConstant")
class HomeWorkTopicDetailActivity : BaseVbActivity<HomeWorkViewModel, ActivityHomeWorkTopicDetailBinding>(), PopupMenu.OnMenuItemClickListener, UploadCallback {
    /**考试id*/
    private var examId by intentExtra("examId", "")

    /**试卷id*/
    private var paperId by intentExtra("paperId", "")

    /**记录题目序号*/
    private var topicNum by intentExtra("position", 0)

    /**作业状态*/
    private var workStatus by intentExtra("homeWorkStatus", 0)

    /**选项适配器*/
    private lateinit var mOptionAdapter: BaseQuickAdapter<OptionEntity, BaseViewHolder>

    /**题目实体类*/
    private var topicList: ArrayList<TopicContentEntity>? = null

    /**当前选中的题目*/
    private var currentTopic: TopicContentEntity? = null

    /**文本*/
    private var toolbarActionText: AppCompatTextView? = null

    /**
     * Created on the first tap of the toolbar action text, then reused for every later tap.
     */
    private var popupMenu: PopupMenu? = null

    /**
     * Passed as the mode argument of showTopic. onMenuItemClick sets it to 0 or 1. Mode 0 builds
     * the answer rows; any other value hides them.
     */
    private var reviewMode: Int = 0

    /**是否在提交时有图片上传的动作**/
    private var hasPendingUpload: Boolean = false

    /**是否是选择题*/
    private var isChoiceTopic = false

    /**是否是主观题*/
    private var isSubjectiveTopic = false

    /**答案图片文件*/
    private var fileList = ArrayList<FileEntity>()

    /**
     * URLs of the current question's answer images. It is filled from studentAnswerArr when a
     * question is shown, replaced by upload results, and trimmed by row deletes. The image submit
     * calls send it along.
     */
    private var imageList = ArrayList<String>()

    //是否还可添加图片
    private var optionPending = false

    //答案是否被更改
    private var answerChanged = false

    /**
     * Reset to false by showTopic each time a question is shown, and forwarded as the submitted
     * argument when onUploadSuccess submits.
     */
    private var submitted = false

    /**
     * Counts the answer-image downloads that have finished for the current question.
     * loadImageAnswers resets it and ImageFileLoadTarget increments it. The rows are built once it
     * equals the size of studentAnswerArr.
     */
    private var uploadCount = 0

    //题目提交的操作 1：上一题 3：下一题
    private var submitType = 2

    /**
     * These labels and drawables are looked up once, when the activity object is constructed, and
     * are reused for every question.
     */
    private val topicIndexFormat = getString2(R.string.screen_homework_topic)
    private val nextTopicLabel = getString2(R.string.screen_homework_topic_next)
    private val submitLabel = getString2(R.string.screen_homework_submit)
    private val confirmLabel = getString2(R.string.dialog_btn_right)
    private val cancelLabel = getString2(R.string.cancel_text)
    private val pendingLabel = getString2(R.string.screen_homework_topic_not)
    private val topicIdFormat = getString2(R.string.topic_id)
    private val nonChoiceAnswerLabel = getString2(R.string.screen_homework_my_answer)
    private val choiceAnswerLabel = getString2(R.string.screen_homework_my_select)
    private val textUploadLabel = getString2(R.string.screen_homework_upload_text)
    /**
     * textUploadLabel and imageUploadLabel also act as the mode marker. When the switch button
     * shows imageUploadLabel, the text editor is visible, so every text-mode check compares the
     * button's text against this label.
     */
    private val imageUploadLabel = getString2(R.string.screen_homework_upload_image)
    /**
     * Blue marks a selected option or an enabled submit button; red marks the opposite state.
     */
    private val selectedBackground = app.extensions.getDrawable(R.drawable.bg_solid_blue)
    private val unselectedBackground = app.extensions.getDrawable(R.drawable.bg_solid_red)
    private val highlightColor = app.extensions.getColor(R.color.themeColor)
    /**
     * start always puts true here. When it is true, initView skips the view-model load and waits
     * for the sticky topic list instead.
     */
    private var isMathSubject by intentExtra("isMathSubject", false)


    /**
     * Renders the question at topicNum and resets all per-question state. status is the homework
     * status: only 1 allows editing, and values below 2 show the answer label. mode is the review
     * mode from reviewMode or 0.
     */
    @SuppressLint("SetTextI18n")
    private fun showTopic(topics: ArrayList<TopicContentEntity>?, status: Int, mode: Int) {
        // A null or empty list returns early and leaves the screen as it was.
        if (topics.isNullOrEmpty()) return
        topicList = topics
        // There is no bounds check here, so topicNum must already be between 0 and size minus 1.
        // The navigation handlers clamp it before calling this method.
        val topic = topics[topicNum]
        currentTopic = topic
        topic?.let {
            // New empty lists for the answer images. fileList stays empty until the downloads
            // started by loadImageAnswers have all finished.
            fileList = ArrayList()
            imageList = ArrayList()
            answerChanged = false
            submitted = false
            hasPendingUpload = false
            // Types "1" and "2" use option rows, and "2" is treated as multi-select. Types "5",
            // "6" and "7" are the only ones that show the button for switching to text answers.
            isChoiceTopic = it.topicType == "1" || it.topicType == "2"
            isSubjectiveTopic = it.topicType == "5" || it.topicType == "6" || it.topicType == "7"
            // Option questions have no image answers, so only the other types start downloading
            // their saved images.
            if (!isChoiceTopic) loadImageAnswers(it, mode, status)
            // The previous arrow is hidden on the first question and the next arrow on the last,
            // so navigation never steps outside the list.
            mBind.homeWorkDetailBottom.llLayoutUpTopic.visibility = if (topicNum == 0) View.INVISIBLE else View.VISIBLE
            mBind.homeWorkDetailBottom.llLayoutNextTopic.visibility = if (topicNum == topics.size - 1) View.INVISIBLE else View.VISIBLE
            mBind.tvHomeWorkSelectedAnswer.visibility = if (status < 2) View.VISIBLE else View.GONE
            //提交作业按钮的显示（仅最后一道题）
            mBind.tvSubmitHomeWork.visibility = if (topicNum == topics.size - 1 && status == 1) View.VISIBLE else View.GONE
            mBind.tvSubmitAnswerHomeWork.visibility = if (status == 1) View.VISIBLE else View.GONE
            // answerChanged was reset to false a few lines above, so this always starts the submit
            // button in the red state.
            mBind.tvSubmitAnswerHomeWork.setBackgroundResource(if (answerChanged) R.drawable.bg_solid_blue else R.drawable.bg_solid_red)
            mBind.tvSubmitAnswerHomeWork.text = submitLabel
            mBind.tvHomeWorkSelectedAnswer.text = if (isChoiceTopic) choiceAnswerLabel else nonChoiceAnswerLabel
            // Typing in the editor switches the screen to text mode and updates the counter, for
            // example "12/1000" after 12 characters.
            mBind.etHomeWorkText.addAfterTextChangedListener {
                mBind.tvHomeWorkTextNumber.text = "${it.length}/1000"
                updateUploadMode(true)
            }
            mBind.tvHomeWorkSwitchUpload.visibility = if (isSubjectiveTopic) View.VISIBLE else View.GONE
            // Each question opens in option or image mode, with the editor hidden.
            updateUploadMode(false)
            // Builds the number prefix. For example, topicNum 0 on a type "2" question gives
            // "1.(多选题)", and any other type gives "1.".
            val topicTypeStr = "${topicNum + 1}.${if (it.topicType == "2") "(多选题)" else ""}"  //题型
            val topicIdStr = String.format(topicIdFormat, it.topicId)  //题目id
            // For math questions the difficulty stars show diffStar on a 0 to 5 scale, and the
            // topic id is left out of the heading.
            if (isMathSubject) {
                mBind.tvHomeWordTopicDifficulty.setVisible()
                mBind.ratingBarHomeWordTopicDifficulty.setVisible()
                mBind.ratingBarHomeWordTopicDifficulty.progress = it.diffStar
                mBind.ratingBarHomeWordTopicDifficulty.max = 5
                mBind.webViewHomeWorkTopicContent.loadHtml(TopicHtmlBuilder2.buildTopicPage(it, isChoiceTopic, status, mode, true))
                mBind.tvHomeTopicToDownload.text = AppUtils.fromHtml("<font color = '#5BA1F6'>$topicTypeStr</font> ")
            } else {
                mBind.tvHomeTopicToDownload.text = AppUtils.fromHtml("<font color = '#5BA1F6'>$topicTypeStr </font>$topicIdStr")
                mBind.tvHomeWordTopicDifficulty.setGone()
                mBind.ratingBarHomeWordTopicDifficulty.setGone()
                mBind.webViewHomeWorkTopicContent.loadHtml(TopicHtmlBuilder2.buildTopicPage(it, isChoiceTopic, status, mode, false))
            }
            // Colours only the leading characters of the index text, as many as the 1-based number
            // has digits. For example, question 10 colours the first 2 characters.
            mBind.homeWorkDetailBottom.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(String.format(topicIndexFormat, (topicNum + 1), topics.size), highlightColor, 0, (topicNum + 1).toString().length)
            // Only mode 0 shows answer rows. The saved answer is split on commas: "A,C" becomes
            // ["A","C"], "B" becomes ["B"], and an empty answer becomes [""].
            if (mode == 0) {
                val answer = if (TextUtils.isEmpty(it.studentAnswer)) "" else it.studentAnswer
                val values = if (answer.contains(",")) answer.split(",").toCollection(ArrayList<String>()) else arrayListOf(answer)
                // For non-option questions fileList is still empty at this point.
                // ImageFileLoadTarget rebuilds these rows once the saved images have downloaded.
                showOptions(isChoiceTopic, ItemListBuilder.buildAnswerOptions(it.topicOption, values, fileList), status)
            } else {
                mBind.recyclerViewHomeWorkOption.setGone()
            }
        }
    }

    /**
     * Creates a fresh adapter on every call. Option questions get a 4-column grid of choice cells,
     * and other questions get a vertical list of image rows plus an "add" placeholder. The list is
     * hidden when there are no options, and also for option questions whose status is 2 or higher.
     */
    private fun showOptions(isChoice: Boolean, options: ArrayList<OptionEntity>?, status: Int) {
        //初始化选项适配器
        optionPending = false
        if (options.isNullOrEmpty() || (isChoice && status >= 2)) {
            mBind.recyclerViewHomeWorkOption.setGone()
        } else {
            mBind.recyclerViewHomeWorkOption.setVisible()
            val layoutId = if (isChoice) R.layout.item_homework_choice_option else R.layout.item_homework_option
            mOptionAdapter = object : BaseQuickAdapter<OptionEntity, BaseViewHolder>(layoutId, ArrayList()) {
                override fun convert(holder: BaseViewHolder, item: OptionEntity) {
                    if (isChoiceTopic) {
                        val tvOptionTag = holder.getView<AppCompatTextView>(R.id.tv_item_homework_choice_option)
                        tvOptionTag.text = item.content
                        tvOptionTag.isSelected = item.isSelected
                        tvOptionTag.background = item.bgDrawable
                        // Taps are only wired up while status is 1, so a finished homework shows
                        // its selections read-only.
                        if (status == 1) {
                            if (currentTopic == null) return
                            tvOptionTag.setOnClickListener {
                                //多选题
                                if (currentTopic?.topicType == "2") {
                                    answerChanged = true
                                    // tvOptionTag.isSelected still holds the state from before the
                                    // tap. A cell that was off therefore becomes selected with the
                                    // blue background, and a selected cell turns off with red.
                                    // notifyItemChanged then rebinds the cell from the updated
                                    // entity.
                                    mOptionAdapter.data[holder.absoluteAdapterPosition].isSelected = !tvOptionTag.isSelected
                                    mOptionAdapter.data[holder.absoluteAdapterPosition].bgDrawable = if (!tvOptionTag.isSelected) selectedBackground else unselectedBackground
                                    //刷新列表
                                    mOptionAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                                    mBind.tvSubmitAnswerHomeWork.background = selectedBackground
                                } else {
                                    // In single choice, tapping the option that is already
                                    // selected changes nothing.
                                    if (tvOptionTag.isSelected) return@setOnClickListener
                                    answerChanged = true
                                    // Selects exactly the tapped position and clears every other
                                    // option.
                                    mOptionAdapter.data.forEachIndexed { index, optionEntity ->
                                        optionEntity.isSelected = index == holder.absoluteAdapterPosition
                                        optionEntity.bgDrawable = if (index == holder.absoluteAdapterPosition) selectedBackground else unselectedBackground
                                    }
                                    // answerChanged is recomputed from the row count. It ends up
                                    // true only when the grid holds more than one option.
                                    answerChanged = mOptionAdapter.data.size > 1
                                    mBind.tvSubmitAnswerHomeWork.background = if (answerChanged) selectedBackground else unselectedBackground
                                    //刷新列表
                                    mOptionAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        // Each non-option row is either a saved or picked answer image with a
                        // delete icon, or an empty placeholder that opens the picker.
                        val imageView = holder.getView<AppCompatImageView>(R.id.item_homework_option_image_view)
                        val delete = holder.getView<AppCompatImageView>(R.id.item_homework_option_delete_image_view)
                        val upload = holder.getView<AppCompatImageView>(R.id.item_homework_option_upload_image_view)
                        delete.visibility = if (status == 1) View.VISIBLE else View.GONE
                        upload.setOnClickListener {
                            if (status == 1) {
                                // At most three images in total. The picker is asked for the
                                // remainder: with 1 image already chosen it allows 2 more.
                                if ((fileList.isNotEmpty() && fileList.size == 3)) {
                                    toast("最多上传3张图片")
                                    return@setOnClickListener
                                }
                                PictureHelper.openMultiPicker(this@HomeWorkTopicDetailActivity, (3 - fileList.size), object : PictureHelper.PictureResultCallback() {
                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        if (!result.isNullOrEmpty()) {
                                            // setImageFiles compresses and uploads the picks. The
                                            // rows are rebuilt later in onUploadSuccess.
                                            setImageFiles(ArrayList(result))
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                            }
                        }
                        // An empty row while editing is the placeholder tile, forced to a 100dp
                        // square and shown with only the upload icon.
                        if (TextUtils.isEmpty(item.content) && status == 1) {
                            //添加图片的占位项
                            optionPending = true
                            val params = upload.layoutParams as FrameLayout.LayoutParams
                            val width = DensityUtils.dp2px(upload.context, 100f)
                            params.height = width
                            params.width = width
                            upload.layoutParams = params
                            upload.visibility = View.VISIBLE
                            setAllGone(delete, imageView)
                        } else if (TextUtils.isEmpty(item.content) && status != 1) {
                            setAllGone(delete, imageView, upload)
                        } else {
                            //显示答案图片
                            ImageLoader.loadUrl(imageView, item.content)
                            val params = imageView.layoutParams as FrameLayout.LayoutParams
                            params.width = FrameLayout.LayoutParams.MATCH_PARENT
                            imageView.layoutParams = params
                            ViewVisibilityUtils.updateVisibility(imageView)
                            delete.visibility = if (status == 1) View.VISIBLE else View.GONE
                            upload.visibility = View.GONE
                            delete.setOnClickListener {
                                // Removes the tapped position from both imageList and fileList, so
                                // both lists must stay in the same order as the rows. For example,
                                // deleting row 1 of three images keeps entries 0 and 2.
                                imageList = imageList.filterIndexed { index, _ ->
                                    index != holder.absoluteAdapterPosition
                                } as ArrayList<String>
                                fileList = fileList.filterIndexed { index, _ ->
                                    index != holder.absoluteAdapterPosition
                                } as ArrayList<FileEntity>
                                mOptionAdapter.remove(holder.absoluteAdapterPosition)
                                // Adds one trailing placeholder if none exists, so the student can
                                // pick a replacement image.
                                if (!optionPending) {
                                    mOptionAdapter.addData(OptionEntity(false, null, ""))
                                    optionPending = true
                                }
                                // For example, one image plus the placeholder is 2 rows, which
                                // gives true. Only the placeholder left is 1 row, which gives
                                // false.
                                answerChanged = mOptionAdapter.data.size > 1
                                mBind.tvSubmitAnswerHomeWork.background = if (answerChanged) selectedBackground else unselectedBackground
                                // Setting the adapter again rebinds every row, so the positions
                                // captured by the click listeners match the shortened list.
                                mBind.recyclerViewHomeWorkOption.adapter = mOptionAdapter
                            }
                        }
                    }
                }
            }
            if (isChoice) {
                // Option cells are laid out 4 per row.
                mBind.recyclerViewHomeWorkOption.setupGridBaseAdapter(mOptionAdapter, 4, RecyclerView.VERTICAL)
            } else {
                mBind.recyclerViewHomeWorkOption.setupLinearBaseAdapter(mOptionAdapter)
            }
            // Handing over the data triggers convert for each row.
            mOptionAdapter.setNewData(options)
        }
    }

    /**
     * When isImageMode is true, the text editor and counter are shown, the option list is hidden,
     * and the switch reads imageUploadLabel. The submit button turns blue only if the editor holds
     * non-blank text. When false, the option list returns and the button colour follows
     * answerChanged.
     */
    private fun updateUploadMode(isImageMode: Boolean) {
        if (isImageMode) {
            mBind.etHomeWorkText.setVisible()
            mBind.tvHomeWorkTextNumber.setVisible()
            mBind.recyclerViewHomeWorkOption.setGone()
            mBind.tvHomeWorkSwitchUpload.text = imageUploadLabel
            mBind.tvHomeWorkSelectedAnswer.setInvisible()
            mBind.tvSubmitAnswerHomeWork.setBackgroundResource(if (mBind.etHomeWorkText.isTrimmedTextEmpty) R.drawable.bg_solid_red else R.drawable.bg_solid_blue)
        } else {
            mBind.etHomeWorkText.setGone()
            mBind.tvHomeWorkTextNumber.setGone()
            mBind.recyclerViewHomeWorkOption.setVisible()
            mBind.tvHomeWorkSwitchUpload.text = textUploadLabel
            // This reads workStatus rather than a passed status. The answer label comes back only
            // while the status is below 2.
            if (workStatus < 2) {
                mBind.tvHomeWorkSelectedAnswer.setVisible()
            }
            mBind.tvSubmitAnswerHomeWork.setBackgroundResource(if (!answerChanged) R.drawable.bg_solid_red else R.drawable.bg_solid_blue)
        }
    }

    /**
     * The activity registers as the upload callback before any upload can start. Without a bundle
     * it shows the empty screen and returns without registering for events.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        CloudUploader.setUploadCallback(this)
        if (bundle == null) {
            showEmptyUi()
            return
        }
        // Non-math questions are loaded through the view model. Math questions come only from the
        // sticky event.
        if (!isMathSubject) {
            onStatusRetry()
        }
        // Registering delivers the sticky topic list that start posted, which is how the math path
        // receives its data.
        EventBus.getDefault().register(this)
    }

    /**
     * Adds a right-aligned action text to the toolbar. Tapping it opens the review-mode menu
     * anchored to the toolbar.
     */
    private fun initToolbar() {
        mToolbar.setTitle(getString2(R.string.homework_title))
        val layout = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val actionView = LayoutInflater.from(AppUtils.getApp()).inflate(R.layout.activity_homework_choice_toolbar, null)
        toolbarActionText = actionView.findViewById(R.id.activity_homework_choice_tool_bar_action_tv)
        toolbarActionText?.setOnClickListener {
            if (popupMenu == null) {
                //初始化popup菜单
                popupMenu = PopupMenu(this@HomeWorkTopicDetailActivity, mToolbar, Gravity.END).apply {
                    this.inflate(R.menu.activity_homework_topic)
                    setOnMenuItemClickListener(this@HomeWorkTopicDetailActivity)
                }
            }
            popupMenu?.show()
        }
        layout.gravity = Gravity.END
        mToolbar.addView(actionView, layout)
    }

    /**
     * One click handler serves the mode switch, both navigation arrows, the submit-answer button
     * and the submit-homework button.
     */
    override fun onBindViewClick() {
        setOnClickListeners(mBind.tvHomeWorkSwitchUpload, mBind.homeWorkDetailBottom.llLayoutNextTopic, mBind.homeWorkDetailBottom.llLayoutUpTopic, mBind.tvSubmitAnswerHomeWork, mBind.tvSubmitHomeWork) {
            when (it.id) {
                // Shows the editor when the switch currently reads textUploadLabel, and goes back
                // to option mode otherwise.
                mBind.tvHomeWorkSwitchUpload.id -> updateUploadMode(mBind.tvHomeWorkSwitchUpload.text.toString() == textUploadLabel)
                mBind.homeWorkDetailBottom.llLayoutUpTopic.id -> {
                    // Going back does nothing without a list or on the first question.
                    if (topicList.isNullOrEmpty()) return@setOnClickListeners
                    if (topicNum > 0) {
                        // With text entered in text mode, the text is rendered to a JPEG and
                        // uploaded. The submit then finishes in onUploadSuccess, which reads
                        // submitType.
                        if (mBind.tvHomeWorkSwitchUpload.text.toString() == imageUploadLabel && !mBind.etHomeWorkText.isTrimmedTextEmpty) {
                            //当前为答案文本上传模式，将答案转换为图片并提交上传
                            val userInfo = UserDataCache.getUserInfo()
                            val files: ArrayList<File> = ArrayList()
                            val compressBitmap = BitmapMerger.textToBitmap(mBind.etHomeWorkText)
                            val saveBitmapFile = FileUtils2.saveBitmap(compressBitmap, "${FileUtils2.createFile(this, "txt/" + "${currentTopic?.topicId}_${userInfo.studentId}_${DateUtils.getToday()}_${System.currentTimeMillis()}").absolutePath}.jpg")
                            if (AppUtils.isFileValid(saveBitmapFile)) {
                                files.clear()
                                files.add(saveBitmapFile)
                            }
                            submitType = 1
                            // submitType 1 makes the submit started in onUploadSuccess move back
                            // once it succeeds.
                            CloudUploader.uploadImages(files, 8, paperId)
                        } else {
                            if (answerChanged) {
                                // A changed answer is submitted first. The submit-status observer
                                // then steps back.
                                submitAnswer(1, false)
                            } else {
                                //答案没有被修改过，直接切换上一题
                                topicNum--
                                if (!topicList.isNullOrEmpty()) {
                                    // An unchanged answer needs no request, so the screen moves
                                    // back at once.
                                    showTopic(topicList, workStatus, reviewMode)
                                }
                            }
                        }
                    }
                }
                mBind.homeWorkDetailBottom.llLayoutNextTopic.id -> {
                    // Going forward does nothing without a list or on the last question.
                    if (topicList.isNullOrEmpty()) return@setOnClickListeners
                    if (topicNum < topicList!!.size - 1) {
                        // Same text-to-image path as going back, but submitType 3 makes the
                        // observer move forward after a successful submit.
                        if (mBind.tvHomeWorkSwitchUpload.text.toString() == imageUploadLabel && !mBind.etHomeWorkText.isTrimmedTextEmpty) {
                            //当前为答案文本上传模式，将答案转换为图片并提交上传
                            val userInfo = UserDataCache.getUserInfo()
                            val files: ArrayList<File> = ArrayList()
                            val compressBitmap = BitmapMerger.textToBitmap(mBind.etHomeWorkText)
                            val saveBitmapFile = FileUtils2.saveBitmap(compressBitmap, "${FileUtils2.createFile(this, "txt/" + "${currentTopic?.topicId}_${userInfo.studentId}_${DateUtils.getToday()}_${System.currentTimeMillis()}").absolutePath}.jpg")
                            if (AppUtils.isFileValid(saveBitmapFile)) {
                                files.clear()
                                files.add(saveBitmapFile)
                            }
                            submitType = 3
                            CloudUploader.uploadImages(files, 8, paperId)
                        }
                        //切换下一题的时候查看答案有没有被修改
                        else if (answerChanged) {
                            // Type 3 tells the submit-status observer to advance once the request
                            // succeeds.
                            submitAnswer(3, false)
                        } else {
                            topicNum++
                            if (!topicList.isNullOrEmpty()) {
                                showTopic(topicList, workStatus, reviewMode)
                            }
                        }
                    }
                }
                mBind.tvSubmitAnswerHomeWork.id -> {
                    // The submit button reuses the text-to-image path with submitType 3. When the
                    // answer is neither typed text nor changed, a tap does nothing.
                    if (mBind.tvHomeWorkSwitchUpload.text.toString() == imageUploadLabel && !mBind.etHomeWorkText.isTrimmedTextEmpty) {
                        //当前为答案文本上传模式，将答案转换为图片并提交上传
                        val userInfo = UserDataCache.getUserInfo()
                        val files: ArrayList<File> = ArrayList()
                        val compressBitmap = BitmapMerger.textToBitmap(mBind.etHomeWorkText)
                        val saveBitmapFile = FileUtils2.saveBitmap(compressBitmap, "${FileUtils2.createFile(this, "txt/" + "${currentTopic?.topicId}_${userInfo.studentId}_${DateUtils.getToday()}_${System.currentTimeMillis()}").absolutePath}.jpg")
                        if (AppUtils.isFileValid(saveBitmapFile)) {
                            files.clear()
                            files.add(saveBitmapFile)
                        }
                        submitType = 3
                        CloudUploader.uploadImages(files, 8, paperId)
                    }
                    //提交当前修改且点击引起的提交
                    else if (answerChanged) {
                        // Type 3 here means a successful submit also advances the question, just
                        // as the next arrow does.
                        submitAnswer(3, true)
                    }
                }
                mBind.tvSubmitHomeWork.id -> {
                    //题目未修改时直接进入提交作业页面
                    if (!answerChanged) {
                        // With nothing to save, the homework submit screen opens directly.
                        HomeWorkSubmitActivity.launch(examId, paperId)
                    }
                    //题目修改后需提交当前题目
                    else {
                        // Type 4 saves the current question first, and the observer opens the
                        // submit screen after success.
                        submitAnswer(4, false)
                    }
                }
            }
        }
    }

    /**
     * Only the loading indicator is removed. hasPendingUpload and submitType keep their values.
     */
    override fun onUploadFailed() {
        dismissLoading()
    }

    /*
   * 上传文件拼图后成功回调
   * */
    override fun onUploadSuccess(results: List<String>?) {
        // The loading indicator shown by uploadImages is hidden for every outcome.
        dismissLoading()
        // Three cases are handled here. hasPendingUpload means a merged image from submitAnswer,
        // submitted with the type stored in submitType. The text-mode label means a text answer converted to an
        // image. Otherwise these are newly picked images, and the rows are rebuilt from them.
        if (!results.isNullOrEmpty() && hasPendingUpload) {
            //提交至服务器
            currentTopic?.let { submitTextAnswer(examId, paperId, it.topicId, it.topicType, results[0], imageList, submitType, submitted) }
        } else if (!results.isNullOrEmpty() && mBind.tvHomeWorkSwitchUpload.text.toString() == imageUploadLabel) {
            //文字答案转成的图片上传成功后提交
            val topic = currentTopic
            if (topic != null) {
                // The uploaded URLs replace imageList before the answer is submitted.
                imageList.clear()
                imageList.addAll(results)
                //提交至服务器
                submitTextAnswer(examId, paperId, topic.topicId, topic.topicType, results[0], imageList, submitType, submitted)
            }
        } else if (!results.isNullOrEmpty() && !topicList.isNullOrEmpty()) {
            //填充选项页面
            imageList.clear()
            // Newly picked images mark the answer as changed. The rows are rebuilt from the
            // compressed files that setImageFiles stored in fileList.
            imageList.addAll(results)
            answerChanged = true
            currentTopic?.let {
                val answer = if (TextUtils.isEmpty(it.studentAnswer)) "" else it.studentAnswer
                val values = if (answer.contains(",")) answer.split(",").toCollection(ArrayList<String>()) else arrayListOf(answer)
                showOptions(isChoiceTopic, ItemListBuilder.buildChoiceOptions(it.topicOption, isChoiceTopic, values, fileList), workStatus)
            }
        }
    }

    /**
     * Shows loading and uploads the given files. With more than one file, the bitmaps from
     * fileList are merged into one JPEG under "mix/": mergeTwo for exactly 2, mergeAll otherwise.
     * If that file is valid it replaces the list, so only the merged image is uploaded. A single
     * file is uploaded as it is.
     */
    private fun uploadImages(files: ArrayList<File>) {
        showLoadingExt()
        if (files.size > 1) {
            val bitmaps: ArrayList<Bitmap> = ArrayList()
            val userInfo = UserDataCache.getUserInfo()
            fileList.forEach {
                bitmaps.add(BitmapFactory.decodeFile(it.file.absolutePath))
            }
            val compressMap = if (bitmaps.size == 2) BitmapMerger.mergeTwo(bitmaps[0], bitmaps[1]) else BitmapMerger.mergeAll(bitmaps)
            val path = "${FileUtils2.createFile(this, "mix/" + "${currentTopic?.topicId}_${userInfo.studentId}_${DateUtils.getToday()}_${System.currentTimeMillis()}").absolutePath}.jpg"
            val file = FileUtils2.saveBitmap(compressMap, path)
            if (AppUtils.isFileValid(file)) {
                files.clear()
                files.add(file)
            }
        }
        CloudUploader.uploadImages(files, 8, paperId)
    }

    /**
     * Combines the already chosen files with the new picks. Each pick's path is taken from
     * androidQToPath on Android Q and later when present, then from realPath, then from path.
     */
    private fun setImageFiles(result: ArrayList<LocalMedia>) {
        val files: ArrayList<File> = ArrayList()
        if (fileList.isNotEmpty()) {
            fileList.forEach {
                files.add(it.file)
            }
        }
        for (res in result) {
            val file: File = if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(res.androidQToPath)) {
                // 在Android Q 版本，返回了AndroidQToPath的路径，优先拿这个没有拿到再获取其他路径
                File(res.androidQToPath)
            } else if (!TextUtils.isEmpty(res.realPath)) {
                // 其次 RealPath
                File(res.realPath)
            } else {
                //最次 Path
                File(res.path)
            }
            files.add(file)
        }
        // When compression returns files, fileList is rebuilt from them with indices 0 to n minus
        // 1. For example, 1 existing image plus 2 picks gives FileEntity 0, 1 and 2.
        val compressFiles = CloudUploader.compressImages(files) as ArrayList<File>
        if (!AppUtils.isEmptyList(compressFiles)) {
            fileList.clear()
            for ((index, file) in compressFiles.withIndex()) {
                fileList.add(FileEntity(index, file))
            }
        }
        // The upload is sent the combined list built above, and onUploadSuccess handles the
        // returned URLs.
        CloudUploader.uploadImages(files, 8, paperId)
    }

    /**提交图片答案*/
    private fun submitTextAnswer(examId: String, paperId: String, topicId: String, topicType: String, answer: String, imageArr: ArrayList<String>, type: Int, submitted: Boolean) {
        val iterator = imageArr.iterator()
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next())) {
                iterator.remove()
            }
        }
        mViewModel.submitImageAnswer(
            examId, paperId, topicId, topicType, answer, imageArr, WorkSubmitStatusEntity(type, 7, submitted, answer, imageArr)
        )
    }

    /**提交选择题答案*/
    private fun submitOptionAnswer(type: Int, submitted: Boolean) {
        val builder = StringBuilder()
        if (mOptionAdapter.data.isNotEmpty()) {
            for (option in mOptionAdapter.data) {
                if (option.isSelected) {
                    if (TextUtils.isEmpty(builder)) builder.append(option.content) else builder.append("," + option.content)
                }
            }
        }
        if (TextUtils.isEmpty(builder)) {
            toast(getString2(R.string.pls_input_answer))
        } else {
            currentTopic?.let {
                mViewModel.submitTextAnswer(examId, paperId, it.topicId, it.topicType, builder.toString(), WorkSubmitStatusEntity(type, 5, submitted, builder.toString()))
            }
        }
    }

    /**
     * Chooses how to save the current question. Option questions are always sent as text. Image
     * questions with files are sent directly, merged and uploaded, or skipped when unchanged.
     * Image questions with no files send nothing.
     */
    private fun submitAnswer(type: Int, submitted: Boolean) {
        when {
            isChoiceTopic -> submitOptionAnswer(type, submitted)
            fileList.isNotEmpty() && currentTopic != null -> {
                if (answerChanged) {
                    // With a single image, its URL in imageList is already known, so it is
                    // submitted without a new upload. This relies on imageList holding at least
                    // that one URL.
                    if (imageList.size == 1 || fileList.size == 1) {
                        currentTopic?.let {
                            submitTextAnswer(examId, paperId, it.topicId, it.topicType, imageList[0], imageList, type, submitted)
                        }
                    } else {
                        val files: ArrayList<File> = ArrayList()
                        if (fileList.isNotEmpty()) {
                            fileList.forEach {
                                files.add(it.file)
                            }
                            // Routes the upload result to the submit branch in onUploadSuccess.
                            hasPendingUpload = true
                            submitType = type
                        }
                        // Two or more images go through uploadImages, and the submit finishes in
                        // onUploadSuccess.
                        uploadImages(files)
                    }
                } else {
                    // Nothing changed, so the question moves without a request: 3 goes forward and
                    // 1 goes back, both clamped to the list ends, and 4 opens the submit screen.
                    when (type) {
                        3 -> {
                            //切换下一题的时候答案没有被修改
                            if (topicList != null && topicNum < topicList!!.size - 1) {
                                topicNum++
                            }
                            //只有当前这题答案没改的情况下切换才会走进这
                            showTopic(topicList, workStatus, reviewMode)
                        }
                        1 -> {
                            if (topicList != null) {
                                if (topicNum > 0) {
                                    topicNum--
                                }
                                showTopic(topicList, workStatus, reviewMode)
                            }
                        }
                        4 -> HomeWorkSubmitActivity.launch(examId, paperId)
                    }
                }
            }
        }
    }

    /**
     * Wires up both view-model results. A loaded list is always shown with mode 0, and a
     * successful submit updates the stored answer and moves on.
     */
    override fun onRequestSuccess() {
        mViewModel.getTopicList().observe(this) {
            showTopic(it.topicList, workStatus, 0)
        }
        mViewModel.getSubmitStatus().observe(this) {
            if (it.isTouchHomeSubmitAnswerBtn) toast(getString2(R.string.submit_success))
            // Clears the editor, so the typed text does not carry over to the next question.
            mBind.etHomeWorkText.setText("")
            if (4 == it.type) {
                HomeWorkSubmitActivity.launch(examId, paperId)
            } else {
                topicList?.let { list ->
                    if (topicNum > list.size - 1 || topicNum < 0) return@observe
                    // Marks the question as done and keeps its answer, so showing it again
                    // reflects the saved answer. The image list is copied only when topicType is
                    // 7.
                    list[topicNum].isDone = 1
                    list[topicNum].studentAnswer = it.studentAnswer
                    if (7 == it.topicType) {
                        list[topicNum].studentAnswerArr = it.studentAnswerArr
                    }
                    // Type 3 moves forward and every other type moves back, both clamped. For
                    // example, a type 3 submit on the last of 5 questions stays at index 4 and
                    // redraws it.
                    if (3 == it.type) {
                        if (topicNum < list.size - 1) {
                            topicNum++
                        }
                    } else {
                        if (topicNum > 0) {
                            topicNum--
                        }
                    }
                    showTopic(list, workStatus, reviewMode)
                }
            }
        }
    }

    /**
     * The math path only redraws the list it already holds. Other subjects ask the view model to
     * load the list again.
     */
    override fun onStatusRetry() {
        if (isMathSubject) {
            showTopic(topicList, workStatus, 0)
        } else {
            mViewModel.loadTopic(examId, paperId, false, true)
        }
    }


    /**
     * Receives the sticky list posted by start, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHomeWorkTopicListEntity(entity: EventBusEntity) {
        // Only tag 3 carries the topic list. Other tags are ignored.
        if (entity.tag == 3) {
            val result = entity.entity as ArrayList<TopicContentEntity>
            // An empty list or a missing bundle shows the empty screen. Otherwise the list is
            // stored and drawn through onStatusRetry.
            if (result.isEmpty() || bundle == null) {
                showEmptyUi()
            } else {
                topicList = result
                onStatusRetry()
            }
        }
    }


    /**
     * Copies the saved answer URLs into imageList and downloads each one as a file. Each target
     * keeps its original index. Entries join files in the order their downloads finish, so the
     * list order can differ from the index order.
     */
    private fun loadImageAnswers(topic: TopicContentEntity, mode: Int, status: Int) {
        if (!topic.studentAnswerArr.isNullOrEmpty()) {
            imageList.addAll(topic.studentAnswerArr)
            val files = ArrayList<FileEntity>()
            uploadCount = 0
            topic.studentAnswerArr.forEachIndexed { index, url ->
                ImageLoader.downloadFile(this, url, ImageFileLoadTarget(files, index, this, topic, mode, status))
            }
        }
    }

    /**
     * Releases the web view and removes both listeners before the base class tears the activity
     * down.
     */
    override fun onDestroy() {
        mBind.webViewHomeWorkTopicContent.release()
        EventBus.getDefault().unregister(this)
        CloudUploader.clearUploadCallback()
        super.onDestroy()
    }

    /**
     * Launches the screen for the math path. The list travels as a sticky EventBus event with tag
     * 3, and the position, ids and status travel as extras.
     */
    companion object HomeWorkTopicDetailLauncher {

        /**跳转并携带数据*/
        fun start(topicBeans: List<TopicContentEntity>, currentPosition: Int, examId: String, paperId: String, status: Int) {
            EventBus.getDefault().postSticky(EventBusEntity(3, topicBeans))
            val bundle = Bundle()
            bundle.putInt("position", currentPosition)
            bundle.putString("examId", examId)
            bundle.putString("paperId", paperId)
            bundle.putInt("homeWorkStatus", status)
            // This launcher always sets isMathSubject, so initView waits for the sticky list
            // instead of loading one.
            bundle.putBoolean("isMathSubject", true)
            startActivityWithExtras(HomeWorkTopicDetailActivity::class.java, bundle)
        }
    }

    /**
     * Switching review mode is allowed only when workStatus is 3 or higher and a list is present.
     * action_make_answer selects mode 0 and any other item selects mode 1, then the question is
     * redrawn. The method always returns true, so the click counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (workStatus < 3 || topicList.isNullOrEmpty()) {
            toast("已批改的试题才支持切换")
        } else {
            //菜单点击
            if (item != null) {
                if (item.itemId == R.id.action_make_answer) {
                    reviewMode = 0
                    toolbarActionText?.text = getString2(R.string.homework_detail_toolbar_answer)
                } else {
                    reviewMode = 1
                    toolbarActionText?.text = getString2(R.string.homework_detail_toolbar_make)
                }
            }
            showTopic(topicList, workStatus, reviewMode)
            popupMenu?.dismiss()
        }
        return true
    }

    /**
     * Collects one downloaded answer image for the question it was started for.
     */
    private class ImageFileLoadTarget(
        private val files: ArrayList<FileEntity>,
        private val index: Int,
        private val activity: HomeWorkTopicDetailActivity,
        private val topic: TopicContentEntity,
        private val mode: Int,
        private val status: Int
    ) : CustomTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // Compares by identity. A download that finishes after the student has moved to
            // another question is dropped, so it cannot fill in the wrong rows.
            if (activity.currentTopic !== topic) return
            files.add(FileEntity(index, resource))
            activity.uploadCount++
            if (activity.uploadCount == topic.studentAnswerArr.size) {
                activity.fileList = files
                //所有图片加载完成后再显示选项
                if (mode == 0) {
                    activity.showOptions(
                        activity.isChoiceTopic,
                        ItemListBuilder.buildChoiceOptions(topic.topicOption, activity.isChoiceTopic, arrayListOf(""), files),
                        status
                    )
                }
            }
        }

        /**
         * Nothing is cleared, because the file is stored in the files list and never attached to a
         * view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

}
