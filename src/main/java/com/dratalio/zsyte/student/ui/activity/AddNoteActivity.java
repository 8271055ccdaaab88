/*
 * Lets the student write a note of up to 300 characters, optionally with one picture, and submit
 * it for a question. initView reads className, noteIdentity, topicId and topicNo from the launch
 * bundle and registers this activity as the CloudUploader callback. On submit, a note with a
 * picture first uploads the file and continues in onUploadSuccess, which sends the note with the
 * returned address; a text-only note is sent at once. When uploadNote succeeds, the note goes back
 * to the calling page by an EventBus event or by an activity result, depending on className, and
 * the activity finishes.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.fragment.ImprovePlanDetailEnglishFragment;
import com.dratalio.zsyte.student.util.CloudUploader;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.ToastUtils;

import app.cache.BugLogManager;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import upload.UploadCallback;
import org.greenrobot.eventbus.EventBus;
import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.api.NetworkManager;
import utils.AppUtils;
import view.HomeView;

/**
 * 添加笔记
 */
public class AddNoteActivity extends BaseActivity implements HomeView, TextWatcher, UploadCallback {

    @BindView(R.id.addNote_et)
    AppCompatEditText mEt;
    /**
     * Shows the current character count through a format template.
     */
    @BindView(R.id.addNote_tip)
    AppCompatTextView mTips;
    @BindView(R.id.addNote_submit)
    AppCompatButton mSubmit;
    // 添加笔记图标
    @BindView(R.id.addNote_photo)
    AppCompatImageView ivNoteIcon;
    // 移除图标
    @BindView(R.id.iv_note_icon_delete)
    AppCompatImageView ivNoteIconDelete;

    // 笔记标识
    private String noteIdentity;
    /**
     * Only sent back in the activity result for callers that are not handled by an EventBus event.
     */
    private String topicNo;
    private String topicId;
    /**
     * Trimmed text captured at submit time; onUploadSuccess and onDataLoaded reuse it, so it must
     * be set before the picture upload starts.
     */
    private String noteContent;
    /**
     * 1 when className names WrongTopicDetailActivity or WrongBookDetailsActivity, 2 for every
     * other caller.
     */
    private int noteType;

    // 用户选择的图片
    private File imageFile;

    // 来源页面的类名
    private String className;

    // 图片上传后返回的地址
    private String uploadedImageUrl;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.add_note_title);
        // With no bundle the screen shows the empty status and returns before the text listener
        // and upload callback are registered.
        if (null == bundle) {
            showStatus("StatusLayout:Empty");
            return;
        } else {
            // Starts the counter at 0, because afterTextChanged only runs once the text changes.
            mTips.setText(String.format(AppUtils.getString(R.string.edit_note_count), 0));
            mEt.addTextChangedListener(this);
            ivNoteIconDelete.setVisibility(View.GONE);
            className = bundle.getString("className");
            noteIdentity = bundle.getString("noteIdentity");
            topicId = bundle.getString("topicId");
            topicNo = bundle.getString("topicNo");
            // Upload results arrive through onUploadSuccess and onUploadFailed; the callback is
            // cleared in onDestroy.
            CloudUploader.setUploadCallback(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming the Editable inside afterTextChanged calls this method again. Pasting 305
        // characters toasts once, deletes indexes 300 to 304, and the nested call sees 300 and
        // only updates the counter.
        if (s.length() > 300) {
            ToastUtils.showToastResId(R.string.edit_note_max_length);
            s.delete(300, s.length());
        }
        mTips.setText(String.format(AppUtils.getString(R.string.edit_note_count), s.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @OnClick
    public void onViewClicked(View view) {
        // Labels are matched by value whatever their order, so the delete id still reaches its own
        // case even though it comes after default; any other id opens the picker.
        switch (view.getId()) {
            case R.id.addNote_submit:
                AppUtils.hideSoftKeyboard(this);
                // Text that is empty after trimming becomes "", so a note made only of spaces
                // counts as no text.
                noteContent = TextUtils.isEmpty(mEt.getText().toString().trim()) ? "" : mEt.getText().toString().trim();
                // A caller reached through startFromWrongTopic gets 1 here; a caller passing, for
                // example, the English plan page's name gets 2.
                noteType = className.equals(WrongTopicDetailActivity.class.getSimpleName()) || className.equals(WrongBookDetailsActivity.class.getSimpleName()) ? 1 : 2;
                // 判断 文件 和 笔记是否为空
                if (null == imageFile && TextUtils.isEmpty(noteContent)) {
                    ToastUtils.showToast(AppUtils.getString(R.string.note_input_error));
                    return;
                }
                // A fresh empty map is what uploadNote passes to BugLogManager.buildBugLog for
                // this request.
                dataMap = null;
                dataMap = new HashMap<>();
                // 上传图片 + 笔记
                if (null != imageFile && imageFile.exists()) {
                    showLoading();
                    List<File> files = new ArrayList<>();
                    files.add(imageFile);
                    // The loading dialog stays open until CloudUploader calls onUploadSuccess or
                    // onUploadFailed.
                    CloudUploader.uploadImages(files, 2, noteIdentity);
                } else {
                    // 上传笔记
                    AddNoteBody body = new AddNoteBody(noteIdentity, topicId, noteContent, noteType);
                    uploadNote(NetworkManager.create(StudentApi.class).addNote(body)
                            .map(new ResponseChecker<>()));
                }
                break;
            case R.id.addNote_photo:
            default:
                // With a limit of one, data.get(0) in onResult is the only picked item.
                int maxPhoto = 1;
                // 图片选择
                PictureHelper.openMultiPicker(this, maxPhoto, new PictureHelper.PictureCallback() {
                    @Override
                    public void onResult(List<LocalMedia> data) {
                        super.onResult(data);
                        String pictureFilePath;
                        // The path is taken in this order: the Android Q copy path when on Q and
                        // non-empty, then the real path, then the plain path.
                        if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(data.get(0).getAndroidQToPath())) {
                            pictureFilePath = data.get(0).getAndroidQToPath();
                        } else if (!TextUtils.isEmpty(data.get(0).getRealPath())) {
                            pictureFilePath = data.get(0).getRealPath();
                        } else {
                            pictureFilePath = data.get(0).getPath();
                        }
                        // A new pick replaces any earlier file, so at most one picture is ever
                        // attached.
                        imageFile = new File(pictureFilePath);
                        ImageLoader.loadUrl(ivNoteIcon, pictureFilePath);
                        ivNoteIconDelete.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.iv_note_icon_delete:
                // 重置图标
                imageFile = null;
                ivNoteIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_fb_add_photo));
                ivNoteIconDelete.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 上传笔记
     *
     * @param observable observable
     */
    private void uploadNote(Observable<BaseEntity<Object>> observable) {
        // The same tag is cancelled in onDestroy, so a request still running when the screen
        // closes is dropped.
        sendRequest("note/new-add-note", observable, new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("note/new-add-note", dataMap)) {
            @Override
            protected void onEmpty() {
            }

            @Override
            protected void onDataLoaded(Object data) {
                // Guards against the response arriving while the activity is already finishing.
                if (isFinishing()) {
                    return;
                }
                AppUtils.hideSoftKeyboard(AddNoteActivity.this);
                // 错题本详情页面跳过来的操作
                if (className.equals(WrongBookDetailsActivity.class.getSimpleName())) {
                    // 保存成功,通知错题本详情页面
                    AddNoteBody body = new AddNoteBody(noteIdentity, topicId, noteContent, noteType, uploadedImageUrl);
                    EventBus.getDefault().post(new EventBusEntity(12, body));
                    finish();
                    // 英语增值
                } else if (className.equals(ImprovePlanDetailEnglishFragment.class.getSimpleName()) ||
                        className.equals(ImprovePlanDetailEnglishActivity.class.getSimpleName())) {
                    AddNoteBody body = new AddNoteBody(noteIdentity, topicId, noteContent, noteType, uploadedImageUrl);
                    EventBus.getDefault().post(new EventBusEntity(16, body));
                    finish();
                } else {
                    // 返回topic_no
                    Bundle bundle = new Bundle();
                    bundle.putString("topicNo", topicNo);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    // 其他页面退出笔记
                    finish();
                }
            }
        });
    }

    @Override
    public void showStatus(String msg) {
        switchStatus(msg);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Clearing the upload callback stops CloudUploader from calling back into this destroyed
        // activity.
        NetworkManager.getInstance().cancel("note/new-add-note");
        CloudUploader.clearUploadCallback();
        super.onDestroy();
    }

    /**
     * 从错题详情页面进入
     *
     * @param noteIdentity 笔记标识
     * @param topicId      题目id
     */
    public static void startFromWrongTopic(Activity activity, String noteIdentity, String topicNo, String topicId) {
        // Fixes className to WrongTopicDetailActivity, so the note gets type 1 and is returned as
        // an activity result with request code 100.
        Bundle bundle = new Bundle();
        bundle.putString("noteIdentity", noteIdentity);
        bundle.putString("topicNo", topicNo);
        bundle.putString("topicId", topicId);
        bundle.putString("className", WrongTopicDetailActivity.class.getSimpleName());
        AppUtils.startActivityForResult(activity, AddNoteActivity.class, 100, bundle);
    }

    /**
     * @param noteIdentity 笔记标识
     * @param topicNo      topic_no
     * @param topicId      topic_id
     * @param className    来源页面的类名
     */
    public static void start(Activity activity, String noteIdentity, String topicNo, String topicId, String className) {
        // The caller supplies className, which selects both noteType and how onDataLoaded returns
        // the saved note.
        Bundle bundle = new Bundle();
        bundle.putString("noteIdentity", noteIdentity);
        bundle.putString("topicNo", topicNo);
        bundle.putString("topicId", topicId);
        bundle.putString("className", className);
        AppUtils.startActivityForResult(activity, AddNoteActivity.class, 100, bundle);
    }

    @Override
    public void onUploadFailed() {
        // A failed upload only closes the dialog, so the text and the picture stay in place for
        // another submit.
        if (isProgressDialogShowing()) {
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(List<String> urls) {
        if (isProgressDialogShowing()) {
            hideLoading();
        }
        // An empty url list leaves the note unsent; the dialog has already been closed above.
        if (AppUtils.isEmpty(urls)) {
            return;
        }
        // 保存图片地址交给通知刷新列表
        uploadedImageUrl = urls.get(0);
        AddNoteBody body = new AddNoteBody(noteIdentity, topicId, noteContent, noteType, urls.get(0));
        uploadNote(NetworkManager.create(StudentApi.class).addNote(body)
                .map(new ResponseChecker<>()));
    }
}
