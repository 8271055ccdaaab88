/*
 * Shows the questions of one live-hall English practice one at a time and saves the student's
 * answer to each. The view model fetches the topic list, onRequestSuccess stores it in entityList,
 * and loadTopic then bindTopic render the question at topicIndex. The answer list is rebuilt each
 * time because its row layout depends on the topic type. Answers come from tapping an option, the
 * answer dialog, deleting a picture or uploading new pictures, and every one of these goes through
 * submitAnswer to the view model. entityList and topicIndex are the shared state that all handlers
 * read, so topicIndex must stay within the bounds of the list.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import app.init.ReportDataBuilder
import callback.StatusCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLivePracticeTopicBinding
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity
import com.dratalio.zsyte.student.net.entity.TagEntity
import com.dratalio.zsyte.student.ui.dialog.EnglishAnswerDialog
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.dratalio.zsyte.student.util.CloudUploader
import upload.UploadCallback
import java.io.File
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.setupLinearAdapter
import app.extensions.synchronizedProperty
import app.extensions.toast
import app.extensions.setVisible
import app.render.TopicHtmlBuilder
import app.storage.ImageLoader
import app.storage.SpUtils
import utils.AppUtils
import app.home.viewmodel.PracticeViewModel

/**
 * 直播大厅-英语练习题目
 */
class LiveEnglishPracticeTopicActivity : BaseVbActivity<PracticeViewModel, ActivityLivePracticeTopicBinding>(), StatusCallback {

    /**
     * Texts and a colour used by bindTopic and the upload handler, read once per activity
     * instance; indexFormat is filled with the current number and the total count.
     */
    private val indexFormat = getString2(R.string.live_practice_topic_index)
    private val uploadLimitMessage = getString2(R.string.please_upload_maximum_number_of_pictures)
    private val uploadHint = getString2(R.string.practice_text_upload)
    private val reuploadHint = getString2(R.string.practice_reupload)
    private val nextTopicText = getString2(R.string.next_the_topic)
    private val finishText = getString2(R.string.finished)
    private val indexColor = getColor(R.color.colorPrimary2)

    /**是否直播大厅返回*/
    private val isLiveBack: Boolean by synchronizedProperty { activity, _ -> activity?.intent?.getSerializableExtra("isLiveBack") as? Boolean ?: false }
    /**
     * Practice id from the launching intent, or an empty string when the extra is missing or is
     * not a String; it is sent with every fetch and save and prefixes the saved-position key.
     */
    private val practiceId: String by synchronizedProperty { activity, _ -> activity?.intent?.getSerializableExtra("practiceId") as? String ?: "" }

    /**
     * setupRecyclerView replaces this adapter on every topic change, so no code should hold on to
     * an older adapter.
     */
    private lateinit var mAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder>
    /**
     * True only for topic type 1; it decides both the row layout and the branch taken in convert.
     */
    private var isMultiSelect = false
    /**
     * Zero-based position in entityList of the topic on screen; the previous and next handlers
     * keep it between 0 and the last index.
     */
    private var topicIndex = 0
    /**
     * Kept so that onAnswerSubmitted can close the topic grid after a save.
     */
    private var dialog: MaterialDialog? = null
    private var entityList:ArrayList<LiveEnglishPracticeTopicEntity> = arrayListOf()

    /**
     * The row layout is fixed when the adapter is built, so this must run after isMultiSelect is
     * set; that is why bindTopic calls it for every topic.
     */
    private fun setupRecyclerView() {
        val layout = if (isMultiSelect) R.layout.item_subject_answer else R.layout.item_english_answer_picture
        mAdapter = object : BaseQuickAdapter<TagEntity, BaseViewHolder>(layout, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: TagEntity) {
                if (isMultiSelect) {
                    val root = holder.getView<AppCompatTextView>(R.id.tv_top_tag_name)
                    root.text = item.content
                    root.isSelected = item.isSelected
                    // Only unselected options get a listener, and tapping one saves its content as
                    // the answer to the current topic with option position 0.
                    if (!root.isSelected) {
                        holder.itemView.setOnClickListener { submitAnswer(entityList[topicIndex],item.content,arrayListOf(),0)}
                    }
                } else {
                    // For picture topics each row shows one image from item.content, while the
                    // delete control works on the topic's answerUrl list.
                    ImageLoader.loadUserHeader(holder.getView<ImageView>(R.id.iv_user_header), item.content)

                    val pictureUrl = entityList[topicIndex].answerUrl
                    val ivDelete = holder.getView<AppCompatImageView>(R.id.iv_delete)
                    // The delete icon appears only when the topic has two or more pictures, so the
                    // last remaining picture cannot be removed here.
                    if (pictureUrl.size > 1 && pictureUrl.isNotEmpty()) {
                        ivDelete.setVisible()
                    } else {
                        ivDelete.setGone()
                    }
                    ivDelete.setOnClickListener {
                        // Removes the picture at the row's position directly from the topic's
                        // list, then saves the shortened list. For example, three URLs with the
                        // second one deleted are saved as the first and third joined by a comma.
                        pictureUrl.removeAt(holder.absoluteAdapterPosition)
                        submitAnswer(entityList[topicIndex], "",pictureUrl as ArrayList<String>,0)
                    }
                }
            }
        }
        mBind.recyclerViewPracticeTopic.setupLinearAdapter(mAdapter)
    }

    /**
     * Adds an all-topics text at the end of the toolbar. Tapping it opens a topic grid with this
     * activity as the callback, and the dialog is stored so it can be dismissed later.
     */
    private fun setupToolbar() {
        mToolbar.setType(1)
        mToolbar.setTitle(R.string.practice_question_view_title)
        val tv = AppCompatTextView(this)
        tv.setText(R.string.practice_all_topics)
        tv.setTextColor(AppUtils.getColor(R.color.colorPrimary))
        tv.setOnClickListener {
            dialog = LegacyDialogUtils.createTopicGridDialog(this@LiveEnglishPracticeTopicActivity, null, entityList, this@LiveEnglishPracticeTopicActivity)
        }
        val params = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = AppUtils.getDimension(R.dimen.dp_24).toInt()
        params.gravity = Gravity.END
        mToolbar.addView(tv, params)
    }

    /**
     * Type 1 shows selectable options, type 2 shows the answer button, and type 3 and above show
     * the picture upload control. The old question HTML is cleared before the new one is loaded.
     */
    private fun bindTopic(item: LiveEnglishPracticeTopicEntity, tags: ArrayList<TagEntity>) {
        isMultiSelect = item.topicType == 1
        setupRecyclerView()
        mAdapter.setList(tags)

        mBind.webViewPracticeTopic.clearContent()
        mBind.webViewPracticeTopic.loadHtml(TopicHtmlBuilder.buildEnglishPracticeHtml(item))

        mBind.tvPracticeTopicUpload.setVisibility(if (item.topicType >= 3) View.VISIBLE else View.GONE)
        mBind.btnPracticeTopicAnswer.setVisibility(if (item.topicType == 2) View.VISIBLE else View.GONE)
        mBind.tvPracticeTopicSelectAnswer.setVisibility(if(isMultiSelect) View.VISIBLE else View.GONE)

        // INVISIBLE rather than GONE keeps the bottom bar layout steady on the first topic.
        mBind.livePracticeBottom.llLayoutUpTopic.setVisibility(if (topicIndex == 0) View.INVISIBLE else View.VISIBLE)

        val title = topicIndex + 1
        // 图片题型
        val pictureHint =
            if (item.answerUrl != null && item.answerUrl.isNotEmpty()) reuploadHint else uploadHint
        mBind.tvPracticeTopicUpload.text = pictureHint

        // title
        mBind.livePracticeBottom.tvNextTopic.text = if (topicIndex != entityList.size - 1) nextTopicText else finishText
        // The number shown is topicIndex + 1, and the colour span covers as many characters as
        // that number has digits. For example, index 9 shows 10 and colours the first two
        // characters.
        mBind.livePracticeBottom.tvTopicIndex.text =  SpanTextBuilder.buildColorSpan(String.format(indexFormat, title, entityList.size),indexColor,0,title.toString().length)
    }

    /**
     * Does nothing until topics have arrived. Before rendering, the index is stored under a key
     * made of the practice id followed by 8. The first option's text, plus its student answer for
     * type 1, feeds the option tags, so each topic needs at least one option.
     */
    private fun loadTopic(index: Int, practiceId: String) {
        if (entityList.isEmpty()) return
        SpUtils.putInt2("$practiceId${8}", index)
        val item = entityList[index]
        val tags = ReportDataBuilder.buildOptionTags(
            item.options[0].option,item.topicType,if(item.topicType == 1) item.options[0].stuAnswer else "", item.answerUrl
        ) as ArrayList<TagEntity>
        bindTopic(item, tags)
    }

    /**
     * Builds the answer text and ids for one topic and hands them to the view model's saveAnswer2;
     * a null or empty text becomes an empty string.
     */
    private fun submitAnswer(item: LiveEnglishPracticeTopicEntity, answerText: String?, pictureList: ArrayList<String>?, optionPosition:Int) {
        var text = answerText
        if (TextUtils.isEmpty(text)) text = ""
        // A non-empty picture list replaces any text, joined with commas and no trailing comma, so
        // [a, b, c] gives "a,b,c".
        if(pictureList != null && pictureList.isNotEmpty()) {
            val builder = StringBuilder()
            for ((position, pictrue) in pictureList.withIndex()) {
                builder.append(pictrue)
                builder.append(if(position == pictureList.size -1) "" else ",")
            }
            text = builder.toString()
        }
        // Type 2 saves against the chosen option's smallId, and other types against the topic id.
        // Only types below 3 send the option's answer as the correct value, so optionPosition must
        // be a valid index for those types.
        val answerIds = if (item.topicType != 2) item.id else item.options[optionPosition].smallId
        val correct = if (item.topicType < 3) item.options[optionPosition].answer else ""
        mViewModel.saveAnswer2(practiceId, answerIds, text!!, correct, "8")
    }

    /**
     * The index passed in is rendered by loadTopic, and an open topic grid is closed afterwards.
     */
    override fun onAnswerSubmitted(type: Int) {
        showSuccessUi()
        loadTopic(type, practiceId)
        if (dialog != null) dialog!!.dismiss()
    }

    /**
     * Without a bundle, only the empty state is shown and no request is made. Otherwise the
     * toolbar and adapter are set up and onStatusRetry starts the first fetch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if(bundle == null){
            showEmptyUi()
            return
        }
        setupToolbar()
        setupRecyclerView()
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.livePracticeBottom.llLayoutUpTopic,
            mBind.livePracticeBottom.llLayoutNextTopic,
            mBind.tvPracticeTopicUpload,
            mBind.btnPracticeTopicAnswer
        ) {
            when (it.id) {
                mBind.livePracticeBottom.llLayoutUpTopic.id -> {
                    // Previous and next both stop at the ends of the list, so topicIndex never
                    // goes out of range.
                    if (topicIndex <= 0) return@setOnClickListeners
                    topicIndex--
                    loadTopic(topicIndex, practiceId)
                }
                mBind.livePracticeBottom.llLayoutNextTopic.id -> {
                    if (entityList.isEmpty() || topicIndex == entityList.size - 1) return@setOnClickListeners
                    if (topicIndex < entityList.size - 1) {
                        topicIndex++
                        loadTopic(topicIndex, practiceId)
                    }
                }
                mBind.btnPracticeTopicAnswer.id -> {
                    // The dialog receives the current topic's options. A selection is saved with
                    // its position so that submitAnswer can pick that option's smallId and answer.
                    EnglishAnswerDialog.showDialog(supportFragmentManager, entityList[topicIndex].options, object : EnglishAnswerDialog.AnswerListener {
                        override fun onOptionSelected(position: Int, text: String) {
                            submitAnswer(entityList[topicIndex], text.toString(), arrayListOf(),position)
                        }

                        override fun onAnswersSaved(items: MutableList<LiveEnglishPracticeTopicEntity.OptionsBean>) {}
                    })
                }
                mBind.tvPracticeTopicUpload.id -> {
                    // Each topic allows at most three pictures. With one already saved the picker
                    // allows two more, and with three a toast is shown instead.
                    val size = if (entityList[topicIndex].answerUrl == null) 0 else entityList[topicIndex].answerUrl.size
                    if (size >= 3) {
                        toast(uploadLimitMessage)
                        return@setOnClickListeners
                    }
                    val selection = 3 - size
                    PictureHelper.openMultiPicker(this@LiveEnglishPracticeTopicActivity, selection, object : PictureHelper.PictureResultCallback() {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            super.onResult(result)
                            val pictureList: ArrayList<String> = arrayListOf()
                            if (result != null && result.isNotEmpty()) {
                                for (item in result) {
                                    // On Android Q and above the androidQToPath is preferred when
                                    // set, then realPath, then the plain path.
                                    if(SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(item.androidQToPath)) {
                                        pictureList.add(item.androidQToPath)
                                    } else if(!TextUtils.isEmpty(item.realPath)) {
                                        pictureList.add(item.realPath)
                                    } else {
                                        pictureList.add(item.path)
                                    }
                                }
                            }
                            // The topic on screen keeps its earlier pictures, followed by the uploaded ones.
                            val topic = entityList[topicIndex]
                            // The callback is set before the upload starts. On success the earlier
                            // URLs come first and the new ones are appended, then the whole list
                            // is saved; a failed upload saves nothing.
                            CloudUploader.setUploadCallback(object : UploadCallback {
                                override fun onUploadSuccess(urlList: List<String>) {
                                    val urls = arrayListOf<String>()
                                    topic.answerUrl?.let { urls.addAll(it) }
                                    urls.addAll(urlList)
                                    submitAnswer(topic, "", urls, 0)
                                }

                                override fun onUploadFailed() {}
                            })
                            CloudUploader.uploadImages(pictureList.map { File(it) }, 7, "")
                        }
                    })
                }
            }
        }
    }

    /**
     * The web view is released before the base class tears the activity down.
     */
    override fun onDestroy() {
        mBind.webViewPracticeTopic.release()
        super.onDestroy()
    }

    override fun onRequestSuccess() {
        // Each emission replaces entityList and re-renders the topic at topicIndex, so a refreshed
        // list keeps the student at the same position.
        mViewModel.englishTopics.observe(this) {
            entityList = it
            loadTopic(topicIndex, practiceId)
        }
    }

    /**
     * Requests the topics for practiceId again; the results arrive through englishTopics.
     */
    override fun onStatusRetry() {
        mViewModel.getEnglishPracticeTopic(practiceId,"")
    }

    companion object
}
