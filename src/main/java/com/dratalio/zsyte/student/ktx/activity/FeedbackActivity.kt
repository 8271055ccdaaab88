/*
 * Collects a text entry plus picked images and submits it either as general feedback or as a note
 * on a test topic, the mode depending on whether `bundle` is null. Picked images live in
 * `entities`, which ends with an add placeholder whose `position` is 2; tapping it requests
 * storage permissions, opens the picker and pushes new images to the front. On submit, any images
 * are uploaded through `CloudUploader`, whose callback passes the returned URLs to the view model;
 * with no images the request is sent directly. View model results then either show a countdown
 * screen and close, or return the topic number to the caller.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.Const
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityFeedBackBinding
import com.dratalio.zsyte.student.net.entity.multi.FeedbackMultiEntity
import com.dratalio.zsyte.student.util.CloudUploader
import com.dratalio.zsyte.student.util.PictureHelper
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.countDownCoroutines
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.trimmedEditText
import app.extensions.createHttpBuilder
import app.extensions.isTrimmedTextEmpty
import app.extensions.setOnClickListeners
import app.extensions.setupHorizontalAdapter
import app.extensions.startActivityForResult
import app.extensions.startActivityNewTask
import app.extensions.synchronizedProperty
import app.extensions.toast
import app.ui.statelayout.CountdownLayout
import app.storage.PermissionRequester
import app.storage.ImageLoader
import upload.UploadCallback
import utils.AppUtils
import app.home.viewmodel.UserViewModel
import java.io.File
import java.util.LinkedList

class FeedbackActivity : BaseVbActivity<UserViewModel, ActivityFeedBackBinding>(), TextWatcher, UploadCallback {

    // 以 addNote 方式打开时为 1，否则为 2
    private var noteMode: Int = 0
    /**
     * Also passed to the picture picker when the add placeholder is tapped.
     */
    private var topicType: Int = 0 // 添加笔记为 1，问题反馈为 2
    /**
     * Each extra is read from the launching intent; a missing extra, or one that is not a String,
     * yields an empty string. noteIdentity carries the paper id given to the launchers below.
     */
    private val mNoteIdentity: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("noteIdentity") as? String ?: "" }
    private val mTopicNo: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("topicNo") as? String ?: "" }
    private val mTopicId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("topicId") as? String ?: "" }
    /**
     * Both result launchers set this to "addNote", which makes noteMode 1; any other value,
     * including the empty default, gives 2.
     */
    private val className: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("clazzName") as? String ?: "" }

    /**
     * openFeedback starts the screen with no extras, while the two result launchers pass the paper
     * id, topic number and topic id along with the "addNote" marker.
     */
    companion object Launcher {
        /**
         * Used only by launchForResult; the fragment launcher takes the caller's request code
         * instead.
         */
        private const val REQUEST_CODE_ADD_NOTE = 100
        fun openFeedback() {
            startActivityNewTask(FeedbackActivity::class.java)
        }

        fun launchForResult(
            activity: Activity,
            paperId: String,
            topicNo: String,
            topicId: String
        ) {
            val bundle = Bundle().apply {
                putString("noteIdentity", paperId)
                putString("topicNo", topicNo)
                putString("topicId", topicId)
                putString("clazzName", "addNote")
            }
            startActivityForResult(
                activity,
                FeedbackActivity::class.java,
                REQUEST_CODE_ADD_NOTE,
                bundle
            )
        }

        fun launchFromFragment(
            fragment: Fragment,
            paperId: String,
            topicNo: String,
            topicId: String,
            requestCode: Int
        ) {
            val bundle = Bundle().apply {
                putString("noteIdentity", paperId)
                putString("topicNo", topicNo)
                putString("topicId", topicId)
                putString("clazzName", "addNote")
            }
            startActivityForResult(
                fragment,
                FeedbackActivity::class.java,
                requestCode,
                bundle
            )
        }
    }


    /**
     * Images picked so far, newest first, followed by the add placeholder created in initView;
     * submit builds its upload list from every entry whose position is not 2.
     */
    private val entities = LinkedList<FeedbackMultiEntity>()


    /**
     * Switches away from the loading UI that submit shows before uploading.
     */
    override fun onRequestSuccess() {
        showSuccessUi()
    }

    /**
     * Finishes the same request submit sends when there are no images, now with URLs: feedback
     * gets the whole list, while a note keeps only the first URL, or an empty string when the list
     * is empty. The text is read from the input again here, so edits made during the upload are
     * included.
     */
    override fun onUploadSuccess(imgUrl: MutableList<String>?) {
        imgUrl as ArrayList<String>
        if (null == bundle) {  //反馈问题
            if (imgUrl.isEmpty()) {
                mViewModel.feedback(arrayListOf(), mBind.fbEt.trimmedEditText)
            } else {
                mViewModel.feedback(imgUrl, mBind.fbEt.trimmedEditText)
            }
        } else { //添加笔记

            if (imgUrl.isEmpty()) {
                mViewModel.addNote(
                    mNoteIdentity, mTopicId, mBind.fbEt.trimmedEditText, noteMode,
                    ""
                )
            } else {
                mViewModel.addNote(
                    mNoteIdentity,
                    mTopicId,
                    mBind.fbEt.trimmedEditText,
                    noteMode,
                    imgUrl[0]
                )

            }
        }


    }

    /**
     * Sets title, button text and topicType from the mode, seeds the list with the add
     * placeholder, wires the adapter and registers the observers that close the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        when (null) {
            bundle -> {
                mToolbar.setTitle(getString2(R.string.feedback_txt_qs_title))
                mBind.fbBtnSubmit.text = getString2(R.string.submit_tj)
                topicType = 2
            }
            else -> {
                mToolbar.setTitle(getString2(R.string.feedback_txt_note_title))
                topicType = 1
                mBind.fbBtnSubmit.text = getString2(R.string.feedback_txt_note_left)
            }
        }

        // For example, a launch through launchForResult carries "addNote", so noteMode becomes 1
        // and is sent with the note.
        noteMode = if (equalsNonEmpty("addNote", className)) {
            1
        } else {
            2
        }

       // The counter starts at zero characters before anything is typed.
       mBind.fbEtTipsNum.text = String.format(AppUtils.getString(R.string.fb_et_tips),0)
       mBind.fbEtTipsNum.text = String.format(AppUtils.getString(R.string.fb_et_tips), 0)


        // The placeholder tile: position 2 makes convert hide its delete icon and makes a tap open
        // the picker. It is added once and stays last, because picked images are always added at
        // the front.
        entities.add(FeedbackMultiEntity(R.drawable.feedback_ic_icon_add, 2))

        // Registers this screen as the upload listener; onDestroy clears it again.
        CloudUploader.setUploadCallback(this)
        mBind.fbEt.addTextChangedListener(this)
        val adapter = FeedbackAdapter(entities)
        // Only the delete icon reports child clicks, and it is visible only on picked images, so a
        // removal never targets the placeholder.
        adapter.addChildClickViewIds(R.id.iv_photo_delete)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.removeAt(position)
        }

        // Only the placeholder reacts to taps; tapping a picked image does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].position == 2) {
                PermissionRequester.request(
                    adapter.context,
                    arrayListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    "获取您的相册读写权限，方便您选择相册图片，并实现图片的上传",
                    PermissionCallback(this, adapter)
                )
            }
        }
        mBind.recyclerView.setupHorizontalAdapter(adapter)


        // On a feedback result, fills the countdown screen with the success title and a
        // three-second countdown that finishes the activity. The ticks run in lifecycleScope, so
        // they are cancelled if the activity is destroyed first.
        mViewModel.getFeedback().observe(this) {
            AppUtils.hideKeyboard(this)
            uiStatusManger.setCallBack(CountdownLayout::class.java) { _, view ->
                val titleView = view.findViewById<AppCompatTextView>(R.id.title)
                val mTvTime = view.findViewById<AppCompatTextView>(R.id.tv_time)
                titleView.text = getString2(R.string.fb_txt_tips_success)
                countDownCoroutines(
                    3,
                    { mTvTime.text = "${it}${getString2(R.string.second)}" },
                    { finish() },
                    lifecycleScope
                )
            }
            uiStatusManger.showCallback(CountdownLayout::class.java)
        }
        // On a note result, hands the topic number back to the caller with RESULT_OK and closes.
        mViewModel.getAddNote().observe(this) {
            AppUtils.hideKeyboard(this)
            val mIntent = Intent()
            val bundle = Bundle().apply {
                putString("topicNo", mTopicNo)
            }
            mIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        }
    }


    /**
     * CountdownLayout is registered only in feedback mode, which is the only mode whose result
     * observer shows it.
     */
    override fun loadSirCallBackInit(): LoadSir {
        return if (null == bundle) {
            createHttpBuilder()
                .addCallback(CountdownLayout())
                .build()
        } else {
            createHttpBuilder().build()
        }
    }


    /**
     * Empty or whitespace-only text only shows a hint matching the mode. Otherwise images are
     * uploaded first and the request is completed in onUploadSuccess, or it is sent at once when
     * no images were picked.
     */
    override fun onBindViewClick() {
        setOnClickListeners(mBind.fbBtnSubmit) {
            when (it.id) {
                mBind.fbBtnSubmit.id -> {
                    AppUtils.hideKeyboard(this)
                    if (mBind.fbEt.isTrimmedTextEmpty) {
                        when (null) {
                            bundle -> {
                                toast(getString2(R.string.input_question_hint))
                            }
                            else -> {
                                toast(getString2(R.string.input_note_hint))
                            }
                        }
                    } else {
                        // A picked entry's icon holds its file path, so toString gives the path.
                        // For example, two picked images give a two-file list, while only the
                        // placeholder gives an empty one.
                        val dirList = ArrayList<File>()
                        for (imgPath in entities) {
                            if (imgPath.position != 2) {
                                dirList.add(File(imgPath.icon.toString()))
                            }
                        }
                        if (dirList.isEmpty()) {
                            if (null == bundle) {
                                mViewModel.feedback(arrayListOf(), mBind.fbEt.trimmedEditText)
                            } else {
                                mViewModel.addNote(
                                    mNoteIdentity,
                                    mTopicId,
                                    mBind.fbEt.trimmedEditText,
                                    noteMode,
                                    ""
                                )
                            }
                        } else {
                            // onRequestSuccess later replaces this loading state with the success
                            // UI.
                            showLoadingUi()
                            CloudUploader.uploadImages(dirList, 1, "")
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Removes this activity as the uploader's listener so the uploader stops referencing it after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        CloudUploader.clearUploadCallback()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            AppUtils.hideKeyboard(this)
            // 先收起键盘，延迟关闭页面
            mBind.fbBtnSubmit.postDelayed({ finish() }, 300L)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Caps input at Const.FB_MAX_NUM. Deleting the excess fires this watcher again, and the second
     * pass only refreshes the counter. For example, pasting past the limit trims the text back to
     * exactly FB_MAX_NUM characters, and the counter then shows FB_MAX_NUM.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.length > Const.FB_MAX_NUM) {
            toast(getString2(R.string.note_input_error))
            s.delete(Const.FB_MAX_NUM, s.length)
        }
        mBind.fbEtTipsNum.text =
            String.format(getString2(R.string.fb_et_tips), s.length)

    }


    /**
     * Loads each entry's icon through ImageLoader: a drawable id for the placeholder, a path for
     * picked images. The delete button is shown on every entry except the placeholder.
     */
    class FeedbackAdapter(list: LinkedList<FeedbackMultiEntity>) :
        BaseQuickAdapter<FeedbackMultiEntity, BaseViewHolder>(R.layout.rv_item_feedback, list) {
        override fun convert(holder: BaseViewHolder, item: FeedbackMultiEntity) {
            holder.getView<AppCompatImageView>(R.id.iv_photo_delete).visibility =
                if (item.position != 2) View.VISIBLE else View.GONE

            ImageLoader.loadObject(holder.getView<ImageView>(R.id.ppiv_imageView),
                item.icon)


        }

    }


    /**
     * Handles the storage permission result and does nothing unless every requested permission was
     * granted.
     */
    private class PermissionCallback(
        private val activity: FeedbackActivity,
        private val adapter: FeedbackAdapter
    ) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, areAllGranted: Boolean) {
            if (!areAllGranted) return
            PictureHelper.openMultiPickerNoCamera(activity, activity.topicType,
                object : PictureHelper.PictureResultCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResult(result: List<LocalMedia>) {
                        super.onResult(result)
                        var i = 0
                        val size = result.size
                        // Each result is pushed to the front. The Android Q copy path is preferred
                        // when it is present, then the real path, then the raw path.
                        while (i < size) {
                            when {
                                SdkVersionUtils.checkedAndroid_Q() &&
                                        !TextUtils.isEmpty(result[i].androidQToPath) -> {
                                    activity.entities.addFirst(
                                        FeedbackMultiEntity(
                                            result[i].androidQToPath,
                                            i
                                        )
                                    )
                                }
                                !TextUtils.isEmpty(result[i].realPath) -> {
                                    activity.entities.addFirst(
                                        FeedbackMultiEntity(
                                            result[i].realPath,
                                            i
                                        )
                                    )
                                }
                                else -> {
                                    activity.entities.addFirst(FeedbackMultiEntity(result[i].path, i))
                                }
                            }
                            // Keeps at most three entries. With the placeholder last, index size -
                            // 2 holds the oldest picked image. Example: [c, b, a, add] has size 4,
                            // so a at index 2 is dropped, leaving [c, b, add].
                            if (activity.entities.size > 3)
                                activity.entities.remove(activity.entities[activity.entities.size - 2])
                            i++
                        }
                        // Several entries may have been added or removed, so the adapter redraws
                        // the whole list.
                        adapter.notifyDataSetChanged()
                    }
                })
        }
    }


}
