/*
 * Loads a practice's math topics through PracticeViewModel and shows one topic at a time in a web
 * view, with a list below it that holds either choice options or uploaded answer images.
 * onStatusRetry requests the topics, the observer set up in onRequestSuccess hands them to
 * onTopicsLoaded, and that stores them in topics and binds the topic at topicIndex. The previous
 * and next buttons and the answer-sheet dialog change topicIndex and then call showTopic, which
 * stores the index and rebinds the screen. Picking an option, removing an image and a finished
 * image upload each end in submitAnswers. The adapter and upload callbacks read topics and
 * topicIndex when they run.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import app.callback.StatusCallback
import upload.UploadCallback
import com.afollestad.materialdialogs.MaterialDialog
import app.extensions.intentExtra
import app.extensions.getString2
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.setVisible
import app.extensions.setupLinearAdapter
import app.extensions.toast
import app.home.viewmodel.PracticeViewModel
import app.init.ReportDataBuilder
import app.render.TopicHtmlBuilder
import app.storage.ImageLoader
import app.storage.SpUtils
import utils.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLivePracticeTopicBinding
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity
import com.dratalio.zsyte.student.net.entity.TagEntity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.dratalio.zsyte.student.util.CloudUploader
import com.alnevel.library.jetpack.base.BaseVbActivity
import java.io.File

class LiveMathPracticeTopicActivity : BaseVbActivity<PracticeViewModel, ActivityLivePracticeTopicBinding>(), StatusCallback {
    /**
     * Set by bindTopic from the topic's type; it picks the adapter row layout, how each row binds,
     * and whether the upload or the select-answer control is shown.
     */
    private var isChoiceTopic: Boolean = false

    private val isLiveBack by intentExtra<Boolean>("isLiveBack", false)

    /**
     * Defaults to empty; used for every request and submission and as the prefix of the key under
     * which the shown index is stored.
     */
    private val practiceId by intentExtra("practiceId", "")

    /**
     * Takes the 1-based topic number and the topic count, for example 2 and 5.
     */
    private val indexFormat = getString2(R.string.text_format_topic_index)
    private val maxImagesTip = getString2(R.string.msg_select_picture_fuck_tips3)
    private val uploadText = getString2(R.string.text_upload_answer)
    private val uploadedText = getString2(R.string.text_uploaded_answer)
    private val nextTopicText = getString2(R.string.lesson_next)
    private val finishText = getString2(R.string.topic_finish)
    /**
     * Applied only to the leading topic-number characters of the index label.
     */
    private val indexColor: Int = app.extensions.getColor(R.color.btn_color_gold)

    private var dialog: MaterialDialog? = null
    /**
     * Position in topics of the topic on screen; it starts at 0, so loading always shows the first
     * topic.
     */
    private var topicIndex = 0


    /**
     * Rebuilt by initAdapter on every bind, because its row layout is fixed when it is created.
     */
    private lateinit var mAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder>

    private var topics = ArrayList<LiveMathPracticeTopicEntity>()


    /**
     * With no bundle the empty state is shown and nothing is requested; otherwise the toolbar and
     * adapter are set up before the first topic request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (bundle == null) {
            showEmptyUi()
            return
        }

        initToolbar()
        initAdapter()
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.livePracticeBottom.llLayoutUpTopic,
                mBind.livePracticeBottom.llLayoutNextTopic,
                mBind.tvPracticeTopicUpload) {
            when (it.id) {
                mBind.livePracticeBottom.llLayoutUpTopic.id -> {
                    // On the first topic "previous" does nothing; bindTopic also makes the button
                    // invisible there.
                    if (topicIndex <= 0) {
                        return@setOnClickListeners
                    }

                    topicIndex--
                    showTopic(topicIndex, practiceId)
                }
                mBind.livePracticeBottom.llLayoutNextTopic.id -> {
                    if (AppUtils.isEmpty(topics)) {
                        return@setOnClickListeners
                    }

                    // With 5 topics, index 4 is the last one, so "next" stops there.
                    if (topicIndex == topics.size - 1) {
                        return@setOnClickListeners
                    }

                    // This also catches an index that is already past the end of the list.
                    if (topicIndex >= topics.size - 1) {
                        return@setOnClickListeners
                    }
                    topicIndex++
                    showTopic(topicIndex, practiceId)
                }
                mBind.tvPracticeTopicUpload.id -> {
                    if (topics.isNullOrEmpty()) {
                        return@setOnClickListeners
                    }

                    // A null answerUrl counts as no images.
                    val size = if (topics[topicIndex].answerUrl != null) {
                        topics[topicIndex].answerUrl.size
                    } else
                        0
                    // Each topic holds at most 3 answer images; with 1 already uploaded, the
                    // picker is opened for 3 - 1 = 2 more.
                    if (size >= 3) {
                        toast(maxImagesTip)
                        return@setOnClickListeners
                    }

                    val notChooseCount = 3 - size
                    PictureHelper.openMultiPicker(this, notChooseCount, object : PictureHelper.PictureResultCallback() {
                        override fun onResult(selectList: MutableList<LocalMedia>?) {
                            super.onResult(selectList)
                            val paths = arrayListOf<String>()
                            if (selectList != null && selectList.isNotEmpty()) {
                                for (media in selectList) {
                                    when {
                                        // The Android Q copy path is tried first, then the real
                                        // path, and the raw media path is the last choice.
                                        SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(media.androidQToPath) -> {
                                            paths.add(media.androidQToPath)
                                        }
                                        !TextUtils.isEmpty(media.realPath) -> {
                                            paths.add(media.realPath)
                                        }
                                        else -> {
                                            paths.add(media.path)
                                        }
                                    }
                                }
                            }

                            // This is reached even when the picker returned nothing, so paths can
                            // be empty here.
                            uploadImages(paths)
                        }
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        // The web view is released before the base class runs its own teardown.
        mBind.webViewPracticeTopic.release()
        super.onDestroy()
    }

    private fun initAdapter() {
        // The layout is read from isChoiceTopic only at creation time, which is why bindTopic sets
        // the flag before it calls this.
        val colorId = if (isChoiceTopic) R.layout.item_tag else R.layout.item_image_answer
        val list = arrayListOf<TagEntity>()
        mAdapter = object : BaseQuickAdapter<TagEntity, BaseViewHolder>(colorId, list) {
            override fun convert(holder: BaseViewHolder, item: TagEntity) {
                if (isChoiceTopic) {
                    val tv = holder.getView<AppCompatTextView>(R.id.tv_tag)
                    tv.text = item.content
                    tv.isSelected = item.isSelected

                    // Only rows that are not selected get a listener; tapping one submits that
                    // option's text as the answer for the current topic.
                    if (!tv.isSelected)
                        holder.itemView.setOnClickListener {
                            val topic = topics[topicIndex]
                            submitAnswers(topic, item.content, arrayListOf())
                        }

                } else {
                    // For image rows, item.content is loaded as the image URL.
                    ImageLoader.loadUserHeader(holder.getView<ImageView>(R.id.iv_img_answer), item.content)
                    val answerUrl = topics[topicIndex].answerUrl
                    val iv = holder.getView<AppCompatImageView>(R.id.iv_remove)

                    // The remove button is only offered while more than one image answer exists
                    if (answerUrl.size > 1 && answerUrl.isNotEmpty())
                        iv.setVisible()
                    else iv.setGone()

                    iv.setOnClickListener {
                        // The URL is removed in place from the topic's own list at the row's
                        // position, and the list that is left is submitted.
                        answerUrl.removeAt(holder.absoluteAdapterPosition)
                        val topic = topics[topicIndex]
                        submitAnswers(topic, "", answerUrl as ArrayList<String>)
                    }
                }
            }
        }

        mBind.recyclerViewPracticeTopic.setupLinearAdapter(mAdapter)
    }

    private fun initToolbar() {
        // Adds an end-aligned text button to the toolbar that opens the answer-sheet grid.
        mToolbar.title = getString2(R.string.title_topic)

        val view = AppCompatTextView(this)
        view.setText(R.string.text_answer_sheet)
        view.setTextColor(AppUtils.getColorInt(R.color.text_white))
        view.setOnClickListener {
            showAnswerSheet(this)
        }
        val params = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        params.rightMargin = AppUtils.getDimen(R.dimen.dp_5).toInt()
        params.gravity = Gravity.END
        mToolbar.addView(view, params)
    }

    private fun showAnswerSheet(activity: LiveMathPracticeTopicActivity) {
        // The dialog is kept so that onAnswerSelected can dismiss it; this activity is passed as
        // the callback that receives the picked position.
        dialog = LegacyDialogUtils.createTopicGridDialog(activity, topics, null, this)
    }


    /**
     * A position picked in the answer sheet becomes the current topic, and the success UI is shown
     * before the topic is bound.
     */
    override fun onAnswerSelected(position: Int) {
        topicIndex = position
        showSuccessUi()
        showTopic(position, practiceId)
        dialog?.dismiss()
    }

    private fun bindTopic(mathOptionEntity: LiveMathPracticeTopicEntity, optionList: ArrayList<TagEntity>) {
        // Type 1 uses the option-list layout; any other type uses image answers.
        isChoiceTopic = (mathOptionEntity.topicType == 1)
        initAdapter()
        mAdapter.setList(optionList)
        mBind.webViewPracticeTopic.clear()
        val html = TopicHtmlBuilder.buildMathPracticeHtml(mathOptionEntity)
        mBind.webViewPracticeTopic.loadHtml(html)

        mBind.btnPracticeTopicAnswer.setGone()
        mBind.tvPracticeTopicUpload.setVisibility(if (isChoiceTopic) View.GONE else View.VISIBLE)
        mBind.tvPracticeTopicSelectAnswer.setVisibility(if (isChoiceTopic) View.VISIBLE else View.GONE)
        // INVISIBLE rather than GONE, so the bottom bar keeps its layout on the first topic.
        mBind.livePracticeBottom.llLayoutUpTopic.setVisibility(if (topicIndex == 0) View.INVISIBLE else View.VISIBLE)

        val index = topicIndex + 1

        // The "uploaded" label is shown only when answerUrl is non-null and holds at least one
        // URL.
        mBind.tvPracticeTopicUpload.text = if (mathOptionEntity.answerUrl != null) if (!mathOptionEntity.answerUrl.isNullOrEmpty()) uploadedText else uploadText else uploadText
        // The last topic shows the finish text instead of the next-topic text.
        mBind.livePracticeBottom.tvNextTopic.text = if (topicIndex != topics.size - 1) nextTopicText else finishText
        // With topicIndex 1 of 5 topics, index is 2, the text is formatted with 2 and 5, and the
        // color span covers the first 1 character; for index 12 it covers 2 characters.
        mBind.livePracticeBottom.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(String.format(indexFormat, index, topics.size), indexColor, 0, index.toString().length)
    }

    private fun showTopic(indexPos: Int, practiceId: String) {
        // Navigation before the topics have loaded does nothing.
        if (topics.isNullOrEmpty()) {
            return
        }

        // Remember the last shown topic of this practice
        SpUtils.putInt(practiceId + "3", indexPos)
        val mathOptionEntity = topics[indexPos]
        // The option rows are built from the topic's options, type, answer and image URLs.
        val optionList = ReportDataBuilder.buildOptionTags(mathOptionEntity.options, mathOptionEntity.topicType, mathOptionEntity.answer, mathOptionEntity.answerUrl) as ArrayList<TagEntity>
        bindTopic(mathOptionEntity, optionList)
    }

    private fun onTopicsLoaded(allTopics: ArrayList<LiveMathPracticeTopicEntity>) {
        // The list is replaced, and a topic is bound only when topicIndex is in range; an empty
        // list gives size - 1 = -1, so nothing is bound.
        topics = allTopics

        if (topicIndex != -1 && topicIndex <= allTopics.size - 1) {
            val topic = allTopics[topicIndex]
            val optionList = ReportDataBuilder.buildOptionTags(topic.options, topic.topicType, topic.answer, topic.answerUrl) as ArrayList<TagEntity>
            bindTopic(topic, optionList)
        }
    }

    override fun onRequestSuccess() {
        // These observers are registered from the request-success callback, and each loaded list
        // goes to onTopicsLoaded.
        mViewModel.getMathTopics().observe(this) {
            onTopicsLoaded(it)
        }

        mViewModel.getAnswerResult().observe(this) {
        }
    }

    private fun submitAnswers(topic: LiveMathPracticeTopicEntity, contentAnswer: String, answerUrl: ArrayList<String>) {
        // A choice answer is sent as the option text itself.
        var tempAnswer = if (TextUtils.isEmpty(contentAnswer)) "" else contentAnswer

        // Image answers are sent as a comma separated list of urls
        if (!answerUrl.isNullOrEmpty()) {
            // Image URLs replace any text answer and are joined with commas, with none after the
            // last one: ["a", "b"] gives "a,b".
            var index = 0
            val builder = StringBuilder()
            for (url in answerUrl) {
                builder.append(url)
                builder.append(if (index == answerUrl.size - 1) "" else ",")
                index += 1
            }
            tempAnswer = builder.toString()
        }
        // topicAnswer is sent only for type 1 topics; other types send an empty string.
        mViewModel.submitAnswer(practiceId, topic.id, tempAnswer, if (topic.topicType == 1) topic.topicAnswer else "", "3")
    }

    private fun uploadImages(paths: ArrayList<String>) {
        val files = arrayListOf<File>()
        for (path in paths) {
            files.add(File(path))
        }

        // The topic is captured now, so the result is submitted for it even if the user moves to
        // another topic during the upload.
        val topic = topics[topicIndex]
        CloudUploader.setUploadCallback(object : UploadCallback {
            override fun onUploadSuccess(urlList: List<String>) {
                // The topic is the one on screen when the upload started; its earlier image
                // answers are kept.
                val urls = arrayListOf<String>()
                topic.answerUrl?.let { urls.addAll(it) }
                urls.addAll(urlList)
                submitAnswers(topic, "", urls)
            }

            override fun onUploadFailed() {

            }
        })
        // Each picked path was wrapped as a File above; the success callback receives the
        // resulting URL list.
        CloudUploader.uploadImages(files, 7, "")
    }

    /**
     * Called from initView and again through StatusCallback when the user retries.
     */
    override fun onStatusRetry() {
        mViewModel.getMathPracticeTopic(practiceId, "3")
    }


}
