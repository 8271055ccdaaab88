/*
 * Shows one sub-topic of a homework paper at a time, lets the student answer it, and submits that
 * answer before moving to the previous or next topic or to the final homework submission screen.
 * The topic list comes in through a sticky EventBus event sent by start(), and showTopic()
 * rebuilds the whole screen from topicList[topicIndex]. Choice topics (types 1 and 2) are answered
 * by selecting options and sent as a form request. Other topics are answered with up to three
 * images, or with typed text that is first rendered to an image. Each image is uploaded with the
 * COS SDK, and the resulting URLs are then submitted. Several fields carry state across the
 * asynchronous upload callbacks: imageFiles, studentAnswers, hasAnswer, submitType,
 * submitAfterUpload and uploadedCount.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.Manifest;
import com.dratalio.zsyte.student.ktx.activity.HomeWorkSubmitActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TagAdapter;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import binder.ItemBinder;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;
import com.alnevel.library.net.entity.FileEntity;
import com.dratalio.zsyte.student.net.entity.OptionEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.net.entity.WorkTopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.CloudUploader;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.ImageUtils;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SelectImagePop;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import view.HomeView;

import app.init.ReportDataBuilder;

import holder.ItemViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import app.api.NetworkManager;

import okhttp3.FormBody;

import org.greenrobot.eventbus.ThreadMode;

import app.render.TopicHtmlBuilder;

import app.storage.DateUtils;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import utils.AppUtils;
import utils.BitmapMerger;
import utils.DensityUtils;
import utils.FileUtils2;
import utils.ViewVisibilityUtils;

import kotlin.Unit;

/**
 * 作业子题
 *
 */
public class HomeWorkTopicDetailActivity extends BaseActivity implements HomeView, ItemBinder<OptionEntity>,PopupMenu.OnMenuItemClickListener {
    /**
     * Zero-based position in topicList. Navigation only changes it after checking the bounds, so
     * it stays within 0..size-1.
     */
    private int topicIndex = 0;//当前子题下标

    @BindView(R.id.tv_topicIndex)
    AppCompatTextView tvTopicIndex;//子题下标
    @BindView(R.id.ll_layout_up)
    LinearLayout llLayoutUpTopic;//上一题
    @BindView(R.id.ll_layout_next)
    LinearLayout llLayoutNextTopic;//下一题
    @BindView(R.id.tv_homeWorkSubmitAnswer)
    AppCompatButton tvHomeWorkSubmitAnswer;//提交答案
    @BindDrawable(R.drawable.selector_btn_blue)
    Drawable btnBlueDrawable;
    @BindDrawable(R.drawable.selector_btn_gray)
    Drawable btnGrayDrawable;

    @BindView(R.id.tv_homeWorkSelectedAnswer)
    AppCompatTextView tvHomeWorkSelectedAnswer;//答案提示
    @BindString(R.string.hint_topic_answer_selected)
    String selectedAnswer;//选择题提示文案
    @BindString(R.string.hint_max_image_size)
    String maxImageSize;//最大图片数提示文案
    @BindString(R.string.hint_topic_submitAnswer)
    String submitAnswer;//提交答案文案
    @BindString(R.string.format_home_work_submit)
    String submitFormat;
    @BindString(R.string.format_home_work_power)
    String toastFormat;
    @BindView(R.id.tv_submitHomeWork)
    AppCompatTextView tvSubmitHomeWork;//最后一题提交作业
    @BindView(R.id.webView_homeWorkTopicContent)
    CustomWebView webViewHomeWorkTopicContent;//题干选项
    @BindView(R.id.recyclerView_homeWorkOption)
    RecyclerView recyclerViewHomeWorkOption;//选项
    @BindView(R.id.countdown_tip)
    TextView countdownTip;//倒计时提示
    @BindView(R.id.countdown_layout)
    LinearLayoutCompat countdownLayout;//倒计时
    @BindView(R.id.countdown_img)
    ImageView countdownImg;//倒计时图标


    private List<WorkTopicContentEntity> topicList;//子题列表
    private WorkTopicContentEntity currentTopic;//当前子题

    /**
     * Read from SpUtils when the topic list arrives. Status 1 enables answering (submit buttons,
     * option clicks, image add and delete, countdown). Status 2 or higher hides the option list
     * for choice topics. Status 3 or higher is required to switch the answer view mode.
     */
    private int homeWorkStatus = 0;//作业状态
    private String paperId;//作业id
    private String examId;//考试id
    private int answerViewMode = 0;//答案查看模式 0 完整答案 1 我的答案

    /**
     * Reset before each batch and the merged upload; incremented by every finished file in a batch.
     */
    private int uploadedCount = 0;
    /**
     * Navigation target (0 next, 1 previous, 2 final submission screen) for a merged-image upload.
     * uploadFile's success callback cannot receive it as an argument, so it reads this field when
     * it calls submitAnswer.
     */
    private int submitType = 0;
    private boolean isChoiceTopic = false;//是否选择题
    /**
     * True when the option list already ends with the empty-content item that bindItem draws as
     * the add-image button. setupOptionList clears it, bindItem sets it, and drawableImage uses it
     * so that at most one placeholder is appended.
     */
    private boolean hasPlaceholderOption = false;//选项是否占位过
    /**
     * Drives the submit button colour (blue when true, gray when false). It also decides whether
     * navigation submits first or just moves. showTopic resets it to false for every topic.
     */
    private boolean hasAnswer = false;//是否选择过答案
    /**
     * Passed to submitAnswer as isSubmit after a merged upload; when true, a success toast is
     * shown. Only the submit-answer button sets it to true.
     */
    private boolean submitAfterUpload = false;//上传后提交
    /**
     * Image answers of the current topic. Apart from the trailing placeholder, entries line up
     * index by index with studentAnswers and with the adapter items, and drawableImage removes the
     * same index from all three.
     */
    private List<FileEntity> imageFiles;//图片文件
    /**
     * Uploaded URLs for imageFiles, in the same order. An empty string marks an upload that has
     * not finished yet, and submitAnswer strips those before sending.
     */
    private List<String> studentAnswers;//学生作答答案

    @BindColor(R.color.colorPrimary)
    int colorBlue;//颜色

    @BindView(R.id.et_homeWorkText)
    AppCompatEditText etHomeWorkText;//输入框
    @BindView(R.id.tv_homeWordTopicDifficulty)
    AppCompatTextView tvHomeWordTopicDifficulty;//难度
    @BindView(R.id.ratingBar_homeWordTopicDifficulty)
    MaterialRatingBar ratingBarHomeWordTopicDifficulty;//难度
    @BindView(R.id.tv_homeWorkTextNumber)
    AppCompatTextView tvHomeWorkTextNumber;//输入字数
    @BindView(R.id.tv_homeWorkSwitchUpload)
    AppCompatTextView tvHomeWorkSwitchUpload;//切换上传方式
    @BindString(R.string.hint_uploadAnswer)
    String uploadAnswer;//图片上传
    @BindString(R.string.hint_uploadImage)
    String switchUploadImage;//切换成图片上传
    @BindString(R.string.hint_uploadText)
    String switchUploadText;//切换成文字输入
    @BindString(R.string.format_homeWork_answer)
    String answerFormat;//答案格式
    @BindString(R.string.format_homeWork_topic_index)
    String topicIndexFormat;//子题下标展示格式
    @BindView(R.id.tv_homeWordTopicDownload)
    AppCompatTextView tvHomeWordTopicDownload;//题号
    private boolean isTextMode = false;//是否文字输入模式
    /**
     * Deadline in epoch milliseconds, parsed from the "yyyy-MM-dd HH:mm" string passed to start().
     * Stays 0 until the topic list arrives.
     */
    private Long endTime=0L;//截止时间
    private Timer timer;//倒计时定时器
    private TimerTask countdownTask;//倒计时任务
    /**
     * Cleared after the first ring, so the 15-minute reminder plays at most once per activity.
     */
    private boolean remindRingEnabled=true;//是否允许提醒铃声

    /**
     * Rebuilt by every setupOptionList call. It is null until the first topic with options is
     * shown, which is why drawableImage and showImagePickDialog check it.
     */
    private TagAdapter<OptionEntity> optionAdapter;
    private PopupMenu popupMenu;
    private AppCompatTextView menuTextView;

    /**
     * The list travels as a sticky EventBus event with tag 3 and is picked up by
     * onHomeWorkTopicListEntity once the new activity registers. The start position, paper id and
     * end-time string go in the launch bundle under the keys that handler reads.
     */
    public static void start(List<WorkTopicContentEntity> topicList, int itemPosition, String paperId,String endTime) {
        EventBusEntity eventBusEntity = new EventBusEntity(3, topicList);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(eventBusEntity);
        Bundle bundle = new Bundle();
        bundle.putInt("homeWorkItemPosition", itemPosition);
        bundle.putString("homeWorkItemPaperId", paperId);
        bundle.putString("endTime", endTime);
        AppUtils.startActivity(HomeWorkTopicDetailActivity.class, bundle);
    }

    @OnClick({R.id.ll_layout_up, R.id.ll_layout_next, R.id.tv_homeWorkSubmitAnswer,
            R.id.tv_homeWorkSwitchUpload, R.id.tv_submitHomeWork})
    public void onViewClick(View v) {
        // Debounce: a click that comes within 500 ms of the last accepted one is dropped.
        // uploadFile moves lastClickTime back before it replays a click, so its synthetic clicks
        // are not dropped.
        if (!isClickAllowed()) return;
        switch (v.getId()) {
            case R.id.ll_layout_up:
                // Navigation is ignored while the status layout shows its loading state or there
                // are no topics. The inner check stops at the first topic.
                if (!AppUtils.isEmpty(topicList) &&
                        !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading"))
                    if (topicIndex > 0) {
                        showLoading();
                        // In text mode with non-empty text, the typed answer is turned into an
                        // image before anything else. The EditText is drawn to a bitmap, saved to
                        // the cache and uploaded with clickType 1. When every file in the batch
                        // has finished, uploadFile leaves text mode and clicks this button again,
                        // which then takes the plain submit-and-move path.
                        if (isTextMode && !TextUtils.isEmpty(etHomeWorkText.getText())) {
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // Hiding the cursor keeps it out of the captured bitmap. It is
                                // shown again right after capture.
                                etHomeWorkText.setCursorVisible(false);
                                Bitmap bmp = BitmapMerger.createFromView(etHomeWorkText);
                                String path = saveBitmapToCache(bmp);
                                etHomeWorkText.setCursorVisible(true);
                                List<File> files = new ArrayList<>();
                                files.add(new File(path));
                                uploadAnswerFiles(files, 1);
                            } else {
                                // Without both storage permissions the request is made and the
                                // loading dialog is hidden. The user has to click again once
                                // permission is granted.
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                                hideLoading();
                            }
                        } else {
                            // With an answer, the current topic is submitted first and the move
                            // happens in the request callback. Without one, the move is immediate
                            // and no request is sent.
                            if (hasAnswer) {
                                submitType = 1;
                                submitAfterUpload = false;
                                navigateOrSubmit(1, false);
                            } else {
                                // Clears leftover typed text so it does not carry over into the
                                // next topic's editor.
                                etHomeWorkText.setText(null);
                                topicIndex--;
                                showTopic(topicList, homeWorkStatus, answerViewMode);
                                hideLoading();
                            }
                        }
                    }
                break;
            case R.id.ll_layout_next:
                if (!AppUtils.isEmpty(topicList) &&
                        !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading"))
                    if (topicIndex < topicList.size() - 1) {
                        showLoading();
                        if (isTextMode && !TextUtils.isEmpty(etHomeWorkText.getText())) {
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                etHomeWorkText.setCursorVisible(false);
                                Bitmap bmp = BitmapMerger.createFromView(etHomeWorkText);
                                String path = saveBitmapToCache(bmp);
                                etHomeWorkText.setCursorVisible(true);
                                List<File> files = new ArrayList<>();
                                files.add(new File(path));
                                // Same text-to-image path as the previous-topic case. clickType 2
                                // makes the upload callback replay a next-topic click.
                                uploadAnswerFiles(files, 2);
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                                hideLoading();
                            }
                        } else {
                            if (hasAnswer) {
                                submitType = 0;
                                submitAfterUpload = false;
                                navigateOrSubmit(0, false);
                            } else {
                                etHomeWorkText.setText(null);
                                topicIndex++;
                                showTopic(topicList, homeWorkStatus, answerViewMode);
                                hideLoading();
                            }
                        }

                    }
                break;
            case R.id.tv_homeWorkSubmitAnswer:
                // Does nothing until the student has selected, picked or typed something. isSubmit
                // is true on this path, so success shows a toast, and index 0 still advances to
                // the next topic.
                if (!hasAnswer) return;
                showLoading();
                if (isTextMode && !TextUtils.isEmpty(etHomeWorkText.getText())) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        etHomeWorkText.setCursorVisible(false);
                        Bitmap bmp = BitmapMerger.createFromView(etHomeWorkText);
                        String path = saveBitmapToCache(bmp);
                        etHomeWorkText.setCursorVisible(true);
                        List<File> files = new ArrayList<>();
                        files.add(new File(path));
                        // clickType 3 makes the upload callback click this button again once the
                        // rendered text image has been uploaded.
                        uploadAnswerFiles(files, 3);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                        hideLoading();
                    }
                } else {
                    submitType = 0;
                    submitAfterUpload = true;
                    navigateOrSubmit(0, true);
                }
                break;
            // switchInputMode(true) overwrites hasAnswer with the text state. The image-mode value
            // is therefore saved in lastHasAnswer on the way in and restored on the way out.
            case R.id.tv_homeWorkSwitchUpload://切换手写输入
                if (isTextMode) {
                    hasAnswer = lastHasAnswer;
                    isTextMode = false;
                } else {
                    lastHasAnswer = hasAnswer;
                    isTextMode = true;
                }
                switchInputMode(isTextMode);
                if (isTextMode) {
                    // Posted so that the editor has a measured width when its height is set.
                    etHomeWorkText.post(this::adjustTextHeight);
                }
                break;
            default:
                // Remaining click: the submit-homework view. With nothing answered it opens the
                // submission screen at once. Otherwise it submits the current topic with index 2,
                // and the request callback opens that screen.
                if (!hasAnswer) {
                    HomeWorkSubmitActivity.launch(examId, paperId);
                } else {
                    submitType = 2;
                    submitAfterUpload = false;
                    navigateOrSubmit(2, false);
                }
        }
    }


    /**
     * Deletes an image answer. It removes the same index from the adapter data, imageFiles and
     * studentAnswers, so the three lists must line up. When the list was full (three images and no
     * placeholder), an empty add-image item is appended. hasAnswer needs more than one item.
     * Example: two images plus placeholder, delete one, and size 2 leaves hasAnswer true; delete
     * the other, and size 1 makes it false.
     */
    private void drawableImage(int index, View view) {
        if (optionAdapter == null) return;
        optionAdapter.getData().remove(index);
        imageFiles.remove(index);
        studentAnswers.remove(index);
        if (!hasPlaceholderOption) {
            optionAdapter.getData().add(new OptionEntity(false, null, ""));
            hasPlaceholderOption = true;
        }
        hasAnswer = optionAdapter.getData().size() > 1;
        tvHomeWorkSubmitAnswer.setBackgroundDrawable(hasAnswer ? btnBlueDrawable : btnGrayDrawable);
        // Setting the adapter again rebinds every row. The delete listeners captured their
        // positions at bind time, and those positions shifted after the removal.
        recyclerViewHomeWorkOption.setAdapter(optionAdapter);
    }

    /**
     * Type 2 toggles the tapped option. Other choice types select only the tapped option and
     * return early if it is already selected. Either way the adapter data is changed and then the
     * adapter is notified, so bindItem redraws from the data.
     */
    private void drawableSelect(int index, AppCompatTextView itemText, View item) {
        if (currentTopic.getTopicType() == 2) {
            hasAnswer = true;
            optionAdapter.getData().get(index).setSelected(!itemText.isSelected());
            // The drawable is picked from the view's state before the toggle. An option that was
            // selected gets the gray background, and one that was not gets the blue one.
            optionAdapter.getData().get(index).setBgDrawable(itemText.isSelected() ? btnGrayDrawable : btnBlueDrawable);
            optionAdapter.notifyItemChanged(index);
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
        } else {
            if (itemText.isSelected()) return;
            hasAnswer = true;
            for (int i = 0; i < optionAdapter.getData().size(); i++) {
                optionAdapter.getData().get(i).setSelected(i == index);
                optionAdapter.getData().get(i).setBgDrawable(i == index ? btnBlueDrawable : btnGrayDrawable);
            }
            // Overrides the true set above: hasAnswer stays true only when there are at least two
            // options.
            hasAnswer = optionAdapter.getData().size() > 1;
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(hasAnswer ? btnBlueDrawable : btnGrayDrawable);
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filter for Luban. Paths that fail it (empty or ending in .gif, in any case) are returned as
     * they are instead of being compressed.
     */
    private static boolean isNotGif(String imagePath) {
        return !TextUtils.isEmpty(imagePath) && !imagePath.toLowerCase().endsWith(".gif");
    }

    /**
     * Compresses one file into the luban_disk_cache directory. If compression throws IOException,
     * the original file is returned, so the caller always gets a file to upload.
     */
    private File compressImage(File imageFile) {

        try {
            imageFile = top.zibin.luban.Luban.with(AppUtils.getContext())
                    .setTargetDir(FileUtils2.getDiskCacheDir(AppUtils.getContext(), "luban_disk_cache").getPath())
                    .load(imageFile)
                    .get(imageFile.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;

    }

    /**
     * Batch version of compressImage. Empty or null input gives an empty list, and the callers
     * treat that as "nothing to upload".
     */
    private List<File> compressImages(List<File> images) {
        List<File> resultList = new ArrayList<>();
        if (AppUtils.isEmpty(images)) return resultList;
        try {
            resultList = top.zibin.luban.Luban.with(AppUtils.getContext())
                    .setTargetDir(FileUtils2.getDiskCacheDir(AppUtils.getContext(), "luban_disk_cache").getPath())
                    .filter(HomeWorkTopicDetailActivity::isNotGif)
                    .load(images)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            // get() threw before assigning, so resultList is still the empty list, and the
            // uncompressed inputs are used in place of the compressed ones.
            resultList.addAll(images);
        }
        return resultList;
    }


    /**
     * Starts one upload per file. For each file it appends an empty answer slot and a FileEntity,
     * then names the upload key from answerFormat plus "_i". clickType is passed through to
     * uploadFile, which replays the matching click after the whole batch finishes; 0 replays
     * nothing. Example: two images already present and one new file gives position 2, key name_0,
     * and studentAnswers[2] filled on success.
     */
    private void uploadAnswerFiles(List<File> files, int typeClick) {
        UserInfoEntity userInfo = UserDataCache.getUserInfo();
        String day = DateUtils.getToday();
        String time = System.currentTimeMillis() + "";
        // Random five-digit suffix from 10000 to 99999 added to the millisecond time, so two
        // uploads in the same millisecond still get different keys.
        int code = (int) ((Math.random() * 9 + 1) * 10000);
        time = time + "_" + code;
        String imageName = String.format(answerFormat, paperId, userInfo.getStudentId(), day, time);
        if (AppUtils.isNull(imageFiles) || TextUtils.isEmpty(imageName)) {
            hideLoading();
            return;
        }
        List<File> fileList = compressImages(files);
        // Captured before any clearing. New entries are numbered from the old size, and uploadFile
        // uses that number as the answer slot.
        int position = imageFiles.size();
        if (AppUtils.isEmpty(fileList)) {
            hideLoading();
            return;
        }
        // A rendered text answer replaces any image answers rather than being added to them.
        if (isTextMode) {
            imageFiles.clear();
        }
        // Every file in this batch increments the counter once, on success or failure. The batch
        // is complete when it reaches fileList.size().
        uploadedCount = 0;
        for (int i = 0; i < fileList.size(); i++) {
            studentAnswers.add("");
            imageFiles.add(new FileEntity(position + i, fileList.get(i)));
            uploadFile(fileList.get(i), imageName + "_" + i, false, position + i, fileList.size(), typeClick);
        }
    }

    /**
     * index 0 means next, 1 previous and 2 final submission screen; isSubmit controls the success
     * toast. Choice topics go to submitChoiceAnswer. Image topics with an answer submit their
     * URLs. Image topics without an answer only move. When there are no image files at all, the
     * loading dialog is hidden and nothing else happens.
     */
    private void navigateOrSubmit(int index, boolean isSubmit) {
        if (isChoiceTopic) {
            submitChoiceAnswer(index, isSubmit);
        } else if (!AppUtils.isEmpty(imageFiles)) {
            if (AppUtils.isNull(currentTopic)) {
                hideLoading();
                return;
            }
            if (hasAnswer) {
                showLoading();
                // With a single image, its URL is sent as the answer path. With two or three, the
                // images are merged into one picture first, and that picture's URL becomes the
                // path.
                if (studentAnswers.size() == 1 || imageFiles.size() == 1) {
                    submitAnswer(examId, paperId, currentTopic.getTopicId(), currentTopic.getTopicType(), studentAnswers.get(0), studentAnswers, index, isSubmit);
                } else {
                    UserInfoEntity userInfo = UserDataCache.getUserInfo();
                    String day = DateUtils.getToday();
                    String time = System.currentTimeMillis() + "";
                    int code = (int) ((Math.random() * 9 + 1) * 10000);
                    time = time + "_" + code;
                    String imageName = String.format(answerFormat, paperId, userInfo.getStudentId(), day, time);
                    if (TextUtils.isEmpty(imageName)) {
                        hideLoading();
                        return;
                    }
                    // Decodes every answer image into a bitmap so they can be merged.
                    List<Bitmap> bitmapList = new ArrayList<>();
                    for (FileEntity file : imageFiles) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getFile().getAbsolutePath());
                        bitmapList.add(bitmap);
                    }
                    Bitmap bitmap;
                    // Exactly two images are combined by combineTwo; other counts go through
                    // combineAll.
                    if (bitmapList.size() == 2) {
                        bitmap = BitmapMerger.combineTwo(bitmapList.get(0), bitmapList.get(1));
                    } else {
                        bitmap = BitmapMerger.combineAll(bitmapList);
                    }
                    uploadedCount = 0;
                    // The merged bitmap is saved as a JPEG under a per-paper, per-topic,
                    // per-student, time-stamped cache name, then compressed. It is uploaded with
                    // submit=true, so uploadFile's success callback calls submitAnswer with the
                    // stored submitType and submitAfterUpload. position -1 and fileSize 1 are not
                    // used on that path.
                    uploadFile(compressImage(FileUtils2.saveBitmap(bitmap, FileUtils2.getDiskCacheDir(this, "mix/" + paperId + currentTopic.getTopicId() + userInfo.getStudentId() + DateUtils.getToday() + System.currentTimeMillis()).getAbsolutePath() + ".jpeg")), imageName, true, -1, 1, 0);
                }
            } else {
                // Nothing to submit: index 2 goes straight to the submission screen. Otherwise the
                // index moves one step within bounds and the topic is redrawn.
                if (index == 2) {
                    HomeWorkSubmitActivity.launch(examId, paperId);
                    return;
                } else if (index == 0) {
                    if (topicIndex < (topicList.size() - 1)) {
                        topicIndex++;
                    }
                } else {
                    if (topicIndex > 0) {
                        topicIndex--;
                    }
                }
                showTopic(topicList, homeWorkStatus, answerViewMode);
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Joins the content of every selected option with commas, in list order. Example: options A,
     * B, C, D with A and C selected gives "A,C". If nothing is selected, it shows a toast asking
     * for an option and stops without sending.
     */
    private void submitChoiceAnswer(int index, boolean isSubmit) {
        StringBuilder sb = new StringBuilder();
        if (!AppUtils.isEmpty(optionAdapter.getData())) {
            for (int i = 0; i < optionAdapter.getData().size(); i++) {
                if (optionAdapter.getData().get(i).isSelected()) {
                    if (TextUtils.isEmpty(sb)) {
                        sb.append(optionAdapter.getData().get(i).getContent());
                    } else {
                        sb.append("," + optionAdapter.getData().get(i).getContent());
                    }
                }
            }
        }
        if (TextUtils.isEmpty(sb)) {
            ToastUtils.showToast(AppUtils.getString(R.string.please_choose_option));
            hideLoading();
            return;
        }
        if (AppUtils.isNull(currentTopic) || AppUtils.isEmpty(topicList)) return;
        FormBody requestBody = FormBodies.topicAnswerBody(paperId, currentTopic.getTopicId()
                , String.valueOf(currentTopic.getTopicType()), sb.toString(), examId);
        // dataMap holds the request body for the bug-log entry attached to the callback, so it is
        // rebuilt for each request.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", requestBody);
        // Sent with the tag "work/submit-answer", which is the tag onDestroy cancels.
        sendRequest("work/submit-answer", NetworkManager.create(StudentApi.class).submitWorkAnswerForm(requestBody),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("work/submit-answer", dataMap)) {
                    @Override
                    protected void onEmpty() {
                        // An empty response counts as success and runs the same navigation as a
                        // loaded one.
                        onDataLoaded("");
                    }

                    @Override
                    protected void onDataLoaded(Object entity) {
                        if (isFinishing()) return;
                        if (isSubmit) ToastUtils.showToast(AppUtils.getString(R.string.commit_success));
                        hideLoading();
                        // Index 2 opens the submission screen without updating the local topic.
                        if (index == 2) {
                            HomeWorkSubmitActivity.launch(examId, paperId);
                        } else {
                            if (topicIndex > topicList.size() - 1 || topicIndex < 0)
                                return;
                            // The local topic is marked done and keeps the joined answer, so
                            // showTopic marks these options when the student comes back to this
                            // topic.
                            topicList.get(topicIndex).setIsDone(1);
                            topicList.get(topicIndex).setStudentAnswer(sb.toString());
                            if (index == 0) {
                                if (topicIndex < topicList.size() - 1) {
                                    topicIndex++;
                                }
                            } else {
                                if (topicIndex > 0) {
                                    topicIndex--;
                                }
                            }
                            showTopic(topicList, homeWorkStatus, answerViewMode);
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        hideLoading();
                    }
                });
    }

    /**
     * Sends an image-topic answer: path is the main URL and studentAnswer is the URL list. On
     * success the response's data.student_answer is stored in the topic along with the URL list
     * and the image files. The topic index then moves by index and the topic is redrawn.
     */
    private void submitAnswer(String examId, String paperId, String
            topicId, int topicType,
                              String path, List<String> studentAnswer, int index,
                              boolean isSubmit) {
        // Removes empty slots, which are uploads that are still pending or failed. studentAnswers
        // is passed in, so the field itself is trimmed.
        Iterator<String> iterator = studentAnswer.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next())) iterator.remove();
        }
        SubmitAnswerBody submitAnswerBody = new SubmitAnswerBody(examId, paperId, topicId, String.valueOf(topicType), path, studentAnswer);
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", submitAnswerBody);
        // The tag includes the exam, paper and topic ids and the type, so each topic's request
        // gets its own tag.
        sendRequest("work/submit-answer" + examId + paperId + topicId + topicType, NetworkManager.create(StudentApi.class).submitWorkAnswer(submitAnswerBody),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("work/submit-answer", dataMap)) {
                    @Override
                    protected void onEmpty() {
                        // An empty response only hides loading and toasts: the topic is not marked
                        // done and the index does not move.
                        hideLoading();
                        if (isSubmit)
                            ToastUtils.showToast(AppUtils.getString(R.string.commit_success));
                    }

                    @Override
                    protected void onDataLoaded(Object entity) {
                        if (isFinishing()) return;
                        hideLoading();
                        etHomeWorkText.setText(null);
                        if (isSubmit)
                            ToastUtils.showToast(AppUtils.getString(R.string.commit_success));

                        if (index == 2) {
                            HomeWorkSubmitActivity.launch(examId, paperId);
                            return;
                        }
                        if (AppUtils.isNull(entity) || AppUtils.isEmpty(topicList) || topicIndex > topicList.size() - 1 || topicIndex < 0)
                            return;

                        // The response is turned into a JSON tree and its "data" member read. An
                        // object supplies student_answer (an empty string when that member is
                        // absent); an array clears the stored answer.
                        JsonElement element = GsonUtils.getGson().toJsonTree(entity).getAsJsonObject().get("data");
                        if (AppUtils.isNull(element)) return;
                        if (!element.isJsonArray()) {
                            JsonObject object = element.getAsJsonObject();
                            String answer = "";
                            if (!AppUtils.isNull(object) && !AppUtils.isNull(object.get("student_answer")))
                                answer = object.get("student_answer").getAsString();
                            topicList.get(topicIndex).setStudentAnswer(answer);
                        } else {
                            topicList.get(topicIndex).setStudentAnswer("");
                        }
                        topicList.get(topicIndex).setIsDone(1);
                        // Stores the current list objects. showTopic creates new lists for the
                        // next topic, so these stored references are not changed by later edits.
                        topicList.get(topicIndex).setStudentAnswerArr(studentAnswer);
                        topicList.get(topicIndex).setImageFileList(imageFiles);
                        if (index == 0) {
                            if (topicIndex < topicList.size() - 1) {
                                topicIndex++;
                            }
                        } else {
                            if (topicIndex > 0) {
                                topicIndex--;
                            }
                        }
                        showTopic(topicList, homeWorkStatus, answerViewMode);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_topic_item;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolbarMenu();
        // Registering delivers the sticky list from start() at once on the main thread, through
        // onHomeWorkTopicListEntity. homeWorkStatus is therefore already loaded when the countdown
        // check runs.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        examId = SpUtils.getStringOrDefault("examId", examId);
        // The countdown runs only while answering is allowed.
        if(homeWorkStatus==1) startCountdown();
    }

    @Override
    public void showStatus(String msg) {
        changeStatus(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * hasAnswer as it was in image mode, saved when text mode is entered so it can be restored on
     * the way back.
     */
    private boolean lastHasAnswer = false;

    /**
     * In text mode, hasAnswer follows whether the editor has text, and the editor and character
     * counter replace the option list. In image mode, the keyboard is hidden and the list comes
     * back, with the button colour taken from hasAnswer as it stands. The TextWatcher added in
     * showTopic calls this on every text change, so the button colour tracks typing.
     */
    public void switchInputMode(boolean isText) {
        if (isText) {
            hasAnswer = !TextUtils.isEmpty(etHomeWorkText.getText());
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(hasAnswer ? btnBlueDrawable : btnGrayDrawable);
            etHomeWorkText.setVisibility(View.VISIBLE);
            tvHomeWorkTextNumber.setVisibility(View.VISIBLE);

            recyclerViewHomeWorkOption.setVisibility(View.GONE);
            tvHomeWorkSwitchUpload.setText(switchUploadImage);
            tvHomeWorkSelectedAnswer.setVisibility(View.INVISIBLE);
        } else {
            AppUtils.hideSoftInput(this);
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(hasAnswer ? btnBlueDrawable : btnGrayDrawable);
            etHomeWorkText.setVisibility(View.GONE);
            tvHomeWorkTextNumber.setVisibility(View.GONE);
            recyclerViewHomeWorkOption.setVisibility(View.VISIBLE);
            tvHomeWorkSwitchUpload.setText(switchUploadText);
            // The hint comes back only for status 0 or 1, matching showTopic's rule.
            if (homeWorkStatus < 2)
                tvHomeWorkSelectedAnswer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty handlers registered for upload state and progress. They do no UI work.
     */
    private static void onTransferState(TransferState state) {
    }

    private static void onUploadProgress(long progress, long total) {
    }


    /**
     * Makes the editor one third as tall as it is wide. Example: 900 px wide gives 300 px. It
     * needs a measured width, which is why callers post it.
     */
    private void adjustTextHeight() {
        ViewGroup.LayoutParams layoutParams = etHomeWorkText.getLayoutParams();
        layoutParams.height = (etHomeWorkText.getWidth() / 3);
        etHomeWorkText.setLayoutParams(layoutParams);
    }

    /**
     * Builds the answer list for the current topic. Choice topics use a four-column grid of option
     * texts; image topics use a single-column list of image items. The list is hidden when there
     * are no entries, and for choice topics once status is 2 or higher.
     */
    private void setupOptionList(boolean isChoiceTopic, List<OptionEntity> optionEntityList, int homeWorkStatus) {
        this.hasPlaceholderOption = false;
        // 判断是否需要显示 RecyclerView
        if (AppUtils.isEmpty(optionEntityList) || (isChoiceTopic && homeWorkStatus >= 2)) {
            recyclerViewHomeWorkOption.setVisibility(View.GONE);
            return;
        }

        recyclerViewHomeWorkOption.setVisibility(View.VISIBLE);
        recyclerViewHomeWorkOption.setNestedScrollingEnabled(false);
        recyclerViewHomeWorkOption.setHasFixedSize(true);

        // 设置布局管理器
        int spanCount = (isChoiceTopic ? 4 : 1);
        RecyclerView.LayoutManager layoutManager = isChoiceTopic
                ? new GridLayoutManager(AppUtils.getContext(), spanCount)
                : new LinearLayoutManager(AppUtils.getContext());
        recyclerViewHomeWorkOption.setLayoutManager(layoutManager);

        // 创建并配置适配器
        int layoutId = isChoiceTopic ? R.layout.item_home_work_option_grid : R.layout.activity_home_work_topic_option_item;
        // The activity itself is the ItemBinder, so bindItem draws every row.
        optionAdapter = new TagAdapter<OptionEntity>()
                .items(optionEntityList)
                .recyclerView(recyclerViewHomeWorkOption)
                .layoutId(layoutId)
                .itemBinder(this);

        recyclerViewHomeWorkOption.setAdapter(optionAdapter);
    }

    /**
     * Returning true for IME_NULL consumes that editor action. Every other action is left to the
     * default handling.
     */
    private static boolean isDoneAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_NULL) {
            return true;
        }
        return false;
    }

    /**
     * Writes the bitmap as quality-100 JPEG to cache/image/<millis>.jpg, creating the directory
     * when needed. Write errors are only printed, and the path is returned either way.
     */
    public String saveBitmapToCache(Bitmap bitmap) {
        // 获取缓存目录
        String cacheDir = getCacheDir().getAbsolutePath();
        File imageDir = new File(cacheDir, "image");
        if (!imageDir.exists()) {
            imageDir.mkdirs(); // 创建目录
        }
        // 创建一个唯一的文件名
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(imageDir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 压缩图像并保存到文件
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close(); // 关闭输出流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 返回文件的绝对路径
        return file.getAbsolutePath();
    }

    // 将图片上传到腾讯云
    public void uploadFile(File file, String path, boolean submit, int position, int fileSize, int clickType) {
        // Uploads one file under key path. submit=true is the merged-image path, which submits
        // straight away. submit=false is one file of a batch: it stores the URL in
        // studentAnswers[position] and counts toward fileSize before the list is rebuilt and the
        // click replayed.
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(CloudUploader.getCosService(), transferConfig);
        String bucket = "YOUR_BUCKET-YOUR_APPID";
        String key = "" + path;
        String srcPath = file.getAbsolutePath();
        // A null upload id starts a new upload. The listeners are set on the returned task, and
        // results arrive off the main thread, so each callback switches to the UI thread.
        COSXMLTask task = transferManager.upload(bucket, key, srcPath, null);
        task.setCosXmlProgressListener((progress, total) -> onUploadProgress(progress, total));
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                runOnUiThread(() -> {
                    String accessUrl = result.accessUrl;
                    if (submit) {
                        // The URL is stored as the topic's answer before submitting, and
                        // submitAnswer then sends it as the path.
                        currentTopic.setStudentAnswer(accessUrl);
                        submitAnswer(examId, paperId, currentTopic.getTopicId(), currentTopic.getTopicType(), accessUrl, studentAnswers, submitType, submitAfterUpload);
                    } else {
                        uploadedCount++;
                        // Position is normally inside the list because uploadAnswerFiles appended
                        // a slot for it. If the list has since shrunk, the URL goes into the last
                        // slot.
                        if (position >= studentAnswers.size()) {
                            if (studentAnswers.size() <= 0) {
                                studentAnswers.set(0, accessUrl);
                            } else {
                                studentAnswers.set(studentAnswers.size() - 1, accessUrl);
                            }
                        } else {
                            studentAnswers.set(position, accessUrl);
                        }
                        // Last file of the batch: the option list is rebuilt from the topic's
                        // stored answer and imageFiles, and text mode is turned off.
                        if (uploadedCount >= fileSize) {
                            List<String> optionList = currentTopic.getStudentAnswer().contains(",") ? Arrays.asList(currentTopic.getStudentAnswer().split(",")) : Collections.singletonList(currentTopic.getStudentAnswer());
                            setupOptionList(isChoiceTopic, ReportDataBuilder.buildOptionEntities(currentTopic.getTopicOption(), optionList, imageFiles), homeWorkStatus);
                            // The rendered text image becomes the only answer URL. Together with
                            // the one-entry imageFiles, this makes navigateOrSubmit take its
                            // single-image path.
                            if (isTextMode) {//文字答案转成图片
                                studentAnswers.clear();
                                studentAnswers.add(accessUrl);
                            }
                            hasAnswer = true;
                            isTextMode = false;
                            switchInputMode(isTextMode);
                            etHomeWorkText.setText("");
                            hideLoading();
                            // Moves the last click 15 s into the past so the replayed click gets
                            // past isClickAllowed's 500 ms check.
                            lastClickTime = System.currentTimeMillis() - 15000;
                            // Replays the click that started the upload (1 previous, 2 next, 3
                            // submit answer). That click now finds text mode off and submits the
                            // uploaded URL. clickType 0, from the image pickers, replays nothing.
                            if (clickType == 1) {
                                llLayoutUpTopic.performClick();
                            } else if (clickType == 2) {
                                llLayoutNextTopic.performClick();
                            } else if (clickType == 3) {
                                tvHomeWorkSubmitAnswer.performClick();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Whichever exception is present is printed.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                runOnUiThread(() -> {
                if (submit) {
                    ToastUtils.showToast("提交失败");
                    hideLoading();
                } else {
                    // A failure still counts toward the batch, so the final rebuild runs even when
                    // some files fail.
                    uploadedCount++;
                    int index = -1;
                    for (int i = 0; i < imageFiles.size(); i++) {
                        if (file.equals(imageFiles.get(i).getFile())) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        // Matches the failed file to its answer slot counted from the end of the
                        // lists, in case studentAnswers is longer. Example: 3 answers, 2 files,
                        // failed file at index 1 gives slot 2.
                        int answerIndex = index + studentAnswers.size() - imageFiles.size();
                        if (answerIndex >= 0 && answerIndex < studentAnswers.size()) {
                            studentAnswers.remove(answerIndex);
                        }
                        imageFiles.remove(index);
                    }
                    // Once the whole batch has ended, the list is rebuilt without the failed
                    // images and loading is hidden. No click is replayed.
                    if (uploadedCount >= fileSize) {
                        List<String> optionList = currentTopic.getStudentAnswer().contains(",") ? Arrays.asList(currentTopic.getStudentAnswer().split(",")) : Collections.singletonList(currentTopic.getStudentAnswer());
                        setupOptionList(isChoiceTopic, ReportDataBuilder.buildOptionEntities(currentTopic.getTopicOption(), optionList, imageFiles), homeWorkStatus);
                        hideLoading();
                    }
                    ToastUtils.showToast("第" + (position + 1) + "上传失败,请重新上传");
                }
                });
            }
        });
        task.setTransferStateListener(state -> onTransferState(state));
    }

    /**
     * Sticky, so it receives the list posted by start() even though that was posted before this
     * activity existed.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHomeWorkTopicListEntity(EventBusEntity event) {
        if (event.getTag() == 3) {
            List<WorkTopicContentEntity> topics = (List<WorkTopicContentEntity>) event.getEntity();
            // Both the list and the launch bundle are required. If either is missing, the screen
            // shows its empty status instead.
            if (AppUtils.isEmpty(topics) || bundle == null) {
                changeStatus("StatusLayout:Empty");
                return;
            }
            topicIndex = bundle.getInt("homeWorkItemPosition", 0);
            paperId = bundle.getString("homeWorkItemPaperId", "");
            homeWorkStatus = SpUtils.getInt("homeWorkStatus", 0);
            endTime=DateUtils.parseToMillis(bundle.getString("endTime", ""),"yyyy-MM-dd HH:mm");
            topicList = topics;
            // onStatusRetry draws the topic at the launch position.
            onStatusRetry();
        }
    }

    /**
     * Redraws everything for topicList[topicIndex]. Stored image files and answer URLs are copied
     * into new lists, so edits only reach the topic after a successful submit. Button visibility
     * follows position and status, and the HTML body comes from TopicHtmlBuilder. answerViewMode 0
     * fills the option list, while 1 hides it.
     */
    private void showTopic(List<WorkTopicContentEntity> topicList, int homeWorkStatus, int answerViewMode) {
        if (AppUtils.isEmpty(topicList)) return;
        this.topicList = topicList;
        currentTopic = topicList.get(topicIndex);
        if (AppUtils.isNull(currentTopic)) return;
        imageFiles = new ArrayList<>();
        studentAnswers = new ArrayList<>();

        if (AppUtils.isNotNull(currentTopic.getImageFileList()) && !AppUtils.isEmpty(currentTopic.getImageFileList())) {
            imageFiles.addAll(currentTopic.getImageFileList());
        }
        if (AppUtils.isNotNull(currentTopic.getStudentAnswerArr()) && !AppUtils.isEmpty(currentTopic.getStudentAnswerArr())) {
            studentAnswers.addAll(currentTopic.getStudentAnswerArr());
        }
        // Every topic starts unanswered, which keeps the submit button gray until the student
        // acts.
        hasAnswer = false;
        submitAfterUpload = false;
        // Types 1 and 2 are answered through options; all other types through images or text.
        isChoiceTopic = currentTopic.getTopicType() == 1 || currentTopic.getTopicType() == 2;
        llLayoutUpTopic.setVisibility(topicIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        llLayoutNextTopic.setVisibility(topicIndex == topicList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        tvHomeWorkSelectedAnswer.setVisibility(homeWorkStatus < 2 ? View.VISIBLE : View.GONE);
        // The submit-homework view appears only on the last topic, and only when answering is
        // allowed.
        tvSubmitHomeWork.setVisibility((topicIndex == topicList.size() - 1) && (homeWorkStatus == 1) ? View.VISIBLE : View.GONE);
        tvHomeWorkSubmitAnswer.setVisibility(homeWorkStatus == 1 ? View.VISIBLE : View.GONE);
        tvHomeWorkSubmitAnswer.setBackgroundDrawable(hasAnswer ? btnBlueDrawable : btnGrayDrawable);
        tvHomeWorkSubmitAnswer.setText(submitAnswer);
        tvHomeWorkSelectedAnswer.setText(isChoiceTopic ? selectedAnswer : maxImageSize);
        tvHomeWordTopicDifficulty.setVisibility(View.VISIBLE);
        ratingBarHomeWordTopicDifficulty.setVisibility(View.VISIBLE);
        String currentTopicIndex = String.valueOf(topicIndex + 1);
        // Colours the first characters of the formatted index, as many as the current number has
        // digits. Example: topic 12 colours 2 characters.
        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(topicIndexFormat, topicIndex + 1, topicList.size()), colorBlue, 0, currentTopicIndex.length()));
        ratingBarHomeWordTopicDifficulty.setProgress(currentTopic.getDiffStar());
        ratingBarHomeWordTopicDifficulty.setMax(5);

        webViewHomeWorkTopicContent.initWebChromeClient();
        String htmlPage = TopicHtmlBuilder.buildWorkTopicHtml(currentTopic, isChoiceTopic, homeWorkStatus, answerViewMode, true);
        webViewHomeWorkTopicContent.loadHtmlData(htmlPage);
        // This local string shadows the topicIndex field, so the field is read as this.topicIndex.
        // Type 2 topics get a "(多选题)" label after the number.
        String topicIndex = (currentTopic.getTopicType() == 2) ? "(多选题)" : "";
        topicIndex = TextUtils.concat(String.valueOf(this.topicIndex + 1), "." + topicIndex).toString();
        tvHomeWordTopicDownload.setText(AppUtils.fromHtml("<font color = '#5BA1F6'>" + topicIndex + "</font>"));

        lastHasAnswer = hasAnswer;
        // Same one-third sizing as adjustTextHeight, run after layout so the width is known.
        etHomeWorkText.post(() -> {
            if (etHomeWorkText != null) {
                ViewGroup.LayoutParams layoutParams = etHomeWorkText.getLayoutParams();
                layoutParams.height = (etHomeWorkText.getWidth() / 3);
                etHomeWorkText.setLayoutParams(layoutParams);
            }
        });
        // A new watcher is added every time showTopic runs.
        etHomeWorkText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shown as the length over 1000.
                tvHomeWorkTextNumber.setText(s.length() + "/1000");
                switchInputMode(isTextMode);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etHomeWorkText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> isDoneAction(v, actionId, event));
        // Every topic starts in image mode. Only types 5, 6 and 7 may switch below.
        switchInputMode(false);

        if (answerViewMode == 0) {
            // The stored answer is split on commas to mark selected options. Example: "A,C" gives
            // [A, C]; an answer with no comma becomes a one-element list.
            List<String> answerList = currentTopic.getStudentAnswer().contains(",") ? Arrays.asList(currentTopic.getStudentAnswer().split(","))
                    : Collections.singletonList(currentTopic.getStudentAnswer());
            setupOptionList(isChoiceTopic, ReportDataBuilder.buildOptionEntities(currentTopic.getTopicOption(), answerList, imageFiles), homeWorkStatus);
            if (currentTopic.getTopicType() == 5 || currentTopic.getTopicType() == 6 || currentTopic.getTopicType() == 7) {
                tvHomeWorkSwitchUpload.setVisibility(View.VISIBLE);
                // Types 5 and 6 open in text mode when no answer is stored. Type 7 is always
                // forced into image mode.
                if (currentTopic.getStudentAnswer() == null || "".equals(currentTopic.getStudentAnswer())) {
                    isTextMode = true;
                } else {
                    isTextMode = false;
                }
                if(currentTopic.getTopicType()==7) isTextMode=false;
                switchInputMode(isTextMode);
            } else {
                tvHomeWorkSwitchUpload.setVisibility(View.GONE);
            }
        } else {
            recyclerViewHomeWorkOption.setVisibility(View.GONE);
        }
    }

    /**
     * Choice rows show the option text with its selected state and background, and are clickable
     * only when status is 1. Image rows come in three cases: an empty-content row with status 1
     * becomes the 100 dp add button; an empty row in any other status shows nothing; otherwise the
     * row loads the URL and shows a delete control while status is 1.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, OptionEntity itemData) {
        if (isChoiceTopic) {
            AppCompatTextView optionText = holder.getView(R.id.tvItemOptionText);
            optionText.setText(itemData.getContent());
            optionText.setSelected(itemData.isSelected());
            optionText.setBackground(itemData.getBgDrawable());
            if (homeWorkStatus == 1) {
                if (AppUtils.isNull(currentTopic)) return;
                // The position is captured at bind time. Selection changes call notify, so the row
                // is rebound and the listener gets a fresh position.
                optionText.setOnClickListener(selectView -> drawableSelect(position, optionText, selectView));
            }
        } else {
            AppCompatImageView optionImage = holder.getView(R.id.tvItemOptionImage);
            AppCompatImageView optionDelete = holder.getView(R.id.ivItemOptionDeleteImage);
            AppCompatImageView optionAdd = holder.getView(R.id.tvItemOptionAddImage);
            optionDelete.setVisibility(homeWorkStatus == 1 ? View.VISIBLE : View.GONE);
            optionAdd.setOnClickListener((addView) -> showImagePickDialog(addView));
            if (TextUtils.isEmpty(itemData.getContent()) && homeWorkStatus == 1) {
                hasPlaceholderOption = true;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) optionAdd.getLayoutParams();
                layoutParams.width = layoutParams.height = DensityUtils.dp2px(optionAdd.getContext(), 100f);
                optionAdd.setLayoutParams(layoutParams);
                optionAdd.setVisibility(View.VISIBLE);
                ViewVisibilityUtils.setGone(optionDelete, optionImage);
            } else if (TextUtils.isEmpty(itemData.getContent()) && homeWorkStatus != 1) {
                ViewVisibilityUtils.setGone(optionDelete, optionImage, optionAdd);
            } else {
                ImageLoader.loadUrl(optionImage, itemData.getContent());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) optionImage.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                optionImage.setLayoutParams(layoutParams);
                ViewVisibilityUtils.setVisible(optionImage);
                optionDelete.setVisibility(homeWorkStatus == 1 ? View.VISIBLE : View.GONE);
                optionAdd.setVisibility(View.GONE);
                optionDelete.setOnClickListener((deleteView) -> {
                    // The captured position indexes the adapter data, imageFiles and
                    // studentAnswers together.
                    drawableImage(position, deleteView);
                });
            }
        }
    }

    /**
     * Opens the camera-or-gallery popup only while answering is allowed and the lists exist. Three
     * images is the cap.
     */
    private void showImagePickDialog(View view) {
        if (homeWorkStatus != 1 || imageFiles == null || optionAdapter == null) return;
        if (imageFiles.size() == 3) {
            ToastUtils.showToast("最多上传3张图片");
            return;
        }
        SelectImagePop selectImagePop = new SelectImagePop(this, this::pickSingleImage, this::pickMultipleImages);
        new com.lxj.xpopup.XPopup.Builder(this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(selectImagePop)
                .show();
    }

    /**
     * Opens the camera. A result marks the topic answered and then goes to cropping.
     */
    private Unit pickSingleImage() {
        PictureHelper.openCamera2(this, new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> data) {
                super.onResult(data);
                if (AppUtils.isEmpty(data)) return;
                hasAnswer = true;
                if (tvHomeWorkSubmitAnswer != null) {
                    tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
                }
                handleSelectedMedia(data, true);
            }
        });
        // Returns null where the Kotlin callback type expects Unit.
        return null;
    }

    private Unit pickMultipleImages() {
        // The picker is limited to the slots left. Example: one image already present allows two
        // more.
        PictureHelper.openMultiPickerSelectMode(this, 3 - imageFiles.size(), new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> data) {
                super.onResult(data);
                if (AppUtils.isEmpty(data)) return;
                hasAnswer = true;
                if (tvHomeWorkSubmitAnswer != null) {
                    tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
                }
                handleSelectedMedia(data, false);
            }
        });

        return null;
    }

    /**
     * Camera images go through the cropper, and upload happens in onActivityResult. Picked images
     * are uploaded straight away.
     */
    private void handleSelectedMedia(List<LocalMedia> data, boolean isSingleImage) {
        List<LocalMedia> compressedImages = ImageUtils.compressLocalMedia(data);
        // A single camera image goes through cropping, and its result arrives with the crop
        // request code in onActivityResult. Picked images upload directly.
        if (isSingleImage) {
            CropImage.activity(ImageUtils.getFileUri(new File(compressedImages.get(0).getPath())))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this);
        } else {
            List<File> imageFiles = new ArrayList<>();
            for (LocalMedia localMedia : compressedImages) {
                // Picks the Android Q copy path when one exists on Q and later, then the real
                // path, then the plain path.
                File file = (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(localMedia.getAndroidQToPath())) ? new File(localMedia.getAndroidQToPath())
                        : (!TextUtils.isEmpty(localMedia.getRealPath())) ? new File(localMedia.getRealPath())
                        : new File(localMedia.getPath());
                imageFiles.add(file);
            }
            if (!isLoadingDialogShowing()) showLoading();
            // clickType 0: the batch rebuilds the list but does not replay any navigation click.
            uploadAnswerFiles(imageFiles, 0);
        }
    }

    /**
     * Example: a click at t=1000 is accepted; one at 1300 is rejected and leaves lastClickTime at
     * 1000; one at 1600 is accepted. Only accepted clicks update the timestamp.
     */
    public boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // 如果没有点击过，或者时间间隔不小于500毫秒，则允许点击
        if (lastClickTime != 0 && currentTime - lastClickTime < 500) {
            return false; // 两次点击间隔小于500毫秒，不允许点击
        }
        lastClickTime = currentTime;
        return true; // 两次点击间隔不小于500毫秒，允许点击
    }

    /**
     * Time of the last accepted click; 0 means none yet. uploadFile also writes it before a
     * replayed click.
     */
    Long lastClickTime = 0L;

    @Override
    public void onDestroy() {
        if (webViewHomeWorkTopicContent != null) {
            webViewHomeWorkTopicContent.destroyWebView();
        }
        // Cancels requests with the plain submit tag.
        NetworkManager.getInstance().cancel("work/submit-answer");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Both the task and the timer are stopped, so no further ticks post UI updates after
        // destruction.
        if(countdownTask!=null) countdownTask.cancel();
        if(timer!=null) timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Always redraws with answer view mode 0, whatever answerViewMode holds.
        showTopic(topicList, homeWorkStatus, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop request code is handled as a crop result. Only RESULT_OK uploads the file.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The crop result's file is uploaded as a one-file batch with clickType 0.
                File file = new File(result.getUri().getPath());
                List<File> imageFiles = new ArrayList<>();
                imageFiles.add(file);
                if (!isLoadingDialogShowing()) showLoading();
                uploadAnswerFiles(imageFiles, 0);
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The timer is reused if one exists, and the task is replaced.
        if (timer == null) {
            timer = new Timer();
        }
        countdownTask = new TimerTask() {
            private void updateCountdown() {
                if(AppUtils.isNotNull(countdownLayout)){  //控件未释放时才更新
                    int minutes=DateUtils.getRemainingMinutes(endTime);
                    // Rings only when the remaining minutes equal exactly 15, and only the first
                    // time.
                    if(minutes==15 && remindRingEnabled){//剩余15分钟时铃声提醒
                        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
                        ringtone.play();
                        remindRingEnabled=false;
                    }
                    // The countdown bar is shown only when 15 minutes or fewer remain. At 0 it
                    // shows the overdue state and stops both the task and the timer.
                    if (minutes<=15) {
                        countdownLayout.setVisibility(View.VISIBLE);
                        if (minutes==0) {
                            countdownImg.setImageResource(R.drawable.redexclamationmark);
                            countdownTip.setTextColor(Color.parseColor("#FF4D50"));
                            countdownTip.setText("已超时");
                            countdownTask.cancel();
                            timer.cancel();
                        } else {
                            countdownImg.setImageResource(R.drawable.bluedot);
                            countdownTip.setTextColor(Color.parseColor("#81868F"));
                            countdownTip.setText(minutes + "分钟内结束");
                        }
                    }else{
                        countdownLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view update is posted to the UI
                // thread.
                runOnUiThread(this::updateCountdown);
            }
        };
        // Starts at once and repeats every 1000 ms.
        timer.schedule(countdownTask, 0, 1000); // 每秒执行一次倒计时更新
    }


    /**
     * Sets the toolbar title and adds a clickable text view at the end of the toolbar. That view
     * opens the answer-view popup menu, and its text shows the chosen mode.
     */
    private void initToolbarMenu() {
        toolbar.setTitle(R.string.topic_detail);

        // 创建自定义的布局参数
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // 创建自定义布局对象
        View customLayoutView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.toolber_menu_text, null);
        menuTextView = customLayoutView.findViewById(R.id.toolbarMenuText);
        menuTextView.setOnClickListener(this::showPopupMenu);

        // 设置布局参数
        layoutParams.gravity = Gravity.END; // 右侧显示
        // 将自定义布局添加到Toolbar的右侧
        toolbar.addView(customLayoutView, layoutParams);
    }

    /**
     * The popup is created once, on first use, and reused afterwards.
     */
    private void showPopupMenu(View view) {
        if(popupMenu==null){
            // 创建 PopupMenu 并锚定到Toolbar
            popupMenu = new PopupMenu(this, toolbar, Gravity.END);
            // 将菜单资源文件内容填充到 PopupMenu 中
            popupMenu.inflate(R.menu.home_work_detail_popup_menu);
            // 设置菜单项点击监听器
            popupMenu.setOnMenuItemClickListener(this);
        }
        // 显示 PopupMenu
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Switching is refused below status 3 or when there are no topics. true is returned either
        // way, so the click counts as handled.
        if (homeWorkStatus < 3 || AppUtils.isEmpty(topicList)){
            ToastUtils.showToast("已批改的试题才支持切换");
            return true;
        }
        // The full-answer item sets mode 0; every other item sets mode 1 (my answer).
        if (item.getItemId() == R.id.menu_show_full_answer) {
            answerViewMode = 0;
            menuTextView.setText(AppUtils.getString(R.string.show_fill_answer));
        } else {
            answerViewMode = 1;
            menuTextView.setText(AppUtils.getString(R.string.show_my_answer));
        }
        // The current topic is redrawn in the chosen mode.
        showTopic(topicList, homeWorkStatus, answerViewMode);
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        return true;
    }

}
