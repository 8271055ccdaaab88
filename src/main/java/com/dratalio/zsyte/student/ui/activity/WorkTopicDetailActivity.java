/*
 * Shows one practice topic at a time from a list and lets the student answer and submit it, moving
 * between topics with the arrow buttons. The list arrives as a sticky EventBus event tagged 11,
 * posted by startPaperTopic or startChapterTopic, while the start bundle carries paperType, the
 * start position and the ids that choose the submit endpoint. showTopic rebuilds the screen from
 * topicList and topicPosition and resets the per-topic answer state. Choice topics (types "1" and
 * "2") submit their selected option contents joined by commas, and other topics submit image URLs
 * returned through the CloudUploader callback onUploadSuccess. An arrow tap with an unsent change
 * submits first, and submitType tells the success handler whether to stay, advance or go back.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.init.ReportDataBuilder;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;
import app.render.TopicHtmlBuilder;
import app.storage.DateUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.FileEntity;
import com.dratalio.zsyte.student.net.entity.OptionEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.dratalio.zsyte.student.util.EventTracker;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.ImageUtils;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SelectImagePop;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;
import com.alnevel.library.jetpack.base.JetpackApplication;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import logging.Logger;
import upload.UploadCallback;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import okhttp3.FormBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.api.NetworkManager;
import adapter.TagAdapter;
import utils.AppUtils;
import utils.BitmapMerger;
import utils.DensityUtils;
import utils.FileUtils2;
import utils.ViewVisibilityUtils;
import kotlin.Unit;
import holder.ItemViewHolder;
import view.HomeView;
import binder.ItemBinder;

/**
 * Acts as its own item binder for the option list and as the upload callback that initView
 * registers with CloudUploader and onDestroy clears, so upload results for image answers arrive in
 * onUploadSuccess.
 */
public class WorkTopicDetailActivity extends BaseActivity implements HomeView, PopupMenu.OnMenuItemClickListener, ItemBinder<OptionEntity>, UploadCallback {
    @BindView(R.id.tvTopicIndex)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.llLayoutUpTopic)
    LinearLayout llLayoutUpTopic;
    @BindString(R.string.topic_index_format)
    String topicIndexFormat;
    @BindColor(R.color.color_3371C9)
    int colorBlue;
    @BindView(R.id.llLayoutNextTopic)
    LinearLayout llLayoutNextTopic;
    @BindView(R.id.tvHomeWordTopicNum)
    AppCompatTextView tvHomeWordTopicNum;
    @BindView(R.id.tvHomeWordTopicDifficulty)
    AppCompatTextView tvHomeWordTopicDifficulty;
    @BindView(R.id.ratingBarHomeWordTopicDifficulty)
    MaterialRatingBar ratingBarHomeWordTopicDifficulty;
    @BindView(R.id.tvHomeWorkSelectedAnswer)
    AppCompatTextView tvHomeWorkSelectedAnswer;
    @BindView(R.id.webViewHomeWorkTopicContent)
    CustomWebView webViewHomeWorkTopicContent;
    @BindView(R.id.tvHomeWorkSubmitAnswer)
    AppCompatButton tvHomeWorkSubmitAnswer;
    @BindDrawable(R.drawable.shape_btn_gray)
    Drawable btnGrayDrawable;
    @BindDrawable(R.drawable.shape_btn_blue)
    Drawable btnBlueDrawable;
    @BindView(R.id.webViewHomeWorkTopicAnswer)
    CustomWebView webViewHomeWorkTopicAnswer;
    @BindView(R.id.tvHomeWorkTopicReturn)
    AppCompatTextView tvHomeWorkTopicReturn;
    @BindView(R.id.recyclerViewHomeWorkOption)
    RecyclerView recyclerViewHomeWorkOption;
    @BindView(R.id.tvHomeWordTopicImg)
    ImageView tvHomeWordTopicImg;
    @BindString(R.string.max_upload_image_size)
    String maxImageSize;
    @BindString(R.string.select_topic_answer)
    String selectedAnswer;
    @BindString(R.string.submit_answer)
    String submitAnswer;
    @BindString(R.string.multi_topic)
    String multipleTopic;
    @BindString(R.string.my_answer)
    String myAnswer;
    @BindString(R.string.return_correct)
    String topicCorrect;
    @BindString(R.string.return_mistake)
    String topicError;
    @BindString(R.string.upload_answer)
    String uploadAnswer;

    /**
     * Index into topicList of the topic on screen. It is set from the start bundle, moved by the
     * arrows or after a successful submit, and read by showTopic, which throws if it is out of
     * range.
     */
    private int topicPosition = 0;
    /**
     * 0 shows the answerable view with options, 1 shows only the answer page; onMenuItemClick
     * switches it and showTopic reads it.
     */
    private int answerMode = 0;
    private PopupMenu modePopupMenu;
    private AppCompatTextView modeToggleText;
    private List<TopicContentEntity> topicList;
    private TopicContentEntity currentTopic;
    /**
     * Compressed image files picked for the current non-choice topic. showTopic resets it,
     * showImagePickerPop caps it at three, uploadImages merges it, and ReportDataBuilder turns it
     * into answer slots.
     */
    private List<FileEntity> fileList;
    /**
     * Answer strings for the current topic: the saved student answer if there is one, plus URLs
     * added by onUploadSuccess. When it holds exactly one entry, submitAnswer sends that entry
     * without uploading.
     */
    private List<String> answerList;
    private int lastIndex = 0;
    private TagAdapter<OptionEntity> optionAdapter;
    /**
     * Move after a submit: 3 stays on the topic, 2 advances, 1 goes back. onUploadSuccess passes
     * this field on, while the request callback reads its captured copy.
     */
    private int submitType = 3;
    private String holidayPaperId, chapterId, chapterType, snatchPaperId;
    /**
     * Chooses the request and upload target: 3 uses holidayPaperId, 4 uses chapterId and
     * chapterType, and 5 uses snatchPaperId. uploadByPaperType uploads nothing for any other
     * value.
     */
    private int paperType = 0;
    private boolean isChoiceTopic = false;
    /**
     * answerChanged enables the submit button and makes the arrows submit before moving. submitted
     * tells the success handler to show its toast. imageEmpty is set when an empty image slot is
     * bound.
     */
    private boolean answerChanged = false, submitted = false, imageEmpty = false;
    private boolean canNavigate = true;
    /**
     * Set when submitAnswer started an upload whose first returned URL must be submitted as the
     * answer. While it is false, an upload result is only added to the answer slots.
     */
    private boolean uploadPending = false;

    /**
     * Builds a fresh adapter on every call with this activity as binder: a four-column grid of
     * option items for choice topics, or a vertical list of image slots otherwise. An empty option
     * list just hides the view.
     */
    private void setOptions(boolean isChoiceTopic, List<OptionEntity> optionEntityList) {
        // Cleared here so that bindItem can set it again for the newly bound slots.
        imageEmpty = false;
        if (AppUtils.isEmpty(optionEntityList)) {
            recyclerViewHomeWorkOption.setVisibility(View.GONE);
        } else {
            recyclerViewHomeWorkOption.setVisibility(View.VISIBLE);
            recyclerViewHomeWorkOption.setNestedScrollingEnabled(false);
            recyclerViewHomeWorkOption.setHasFixedSize(true);
            recyclerViewHomeWorkOption.setLayoutManager(isChoiceTopic ? new GridLayoutManager(AppUtils.getContext(), 4) : new LinearLayoutManager(AppUtils.getContext()));
            optionAdapter = new TagAdapter<OptionEntity>()
                    .items(optionEntityList)
                    .recyclerView(recyclerViewHomeWorkOption)
                    .layoutId(isChoiceTopic ? R.layout.item_topic_option : R.layout.item_topic_answer)
                    .itemBinder(this);
            recyclerViewHomeWorkOption.setAdapter(optionAdapter);
        }
    }

    /**
     * Adds a right-aligned text view to the toolbar. Tapping it opens the mode menu, and
     * onMenuItemClick later writes the chosen mode into it.
     */
    private void initToolbarMode() {
        toolbar.setTitle(R.string.resolve_mode);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.view_toolbar_right_menu, null);
        modeToggleText = v.findViewById(R.id.tvToolbarMenuTitle);
        modeToggleText.setOnClickListener(this::showModeMenu);
        params.gravity = Gravity.END;
        toolbar.addView(v, params);
    }

    /**
     * Redraws everything for topicList at topicPosition: header, difficulty, index, arrows and
     * topic page. Then mode 0 shows the options or the saved result, and any other mode shows only
     * the answer page. An empty list or a null topic leaves the screen as it was.
     */
    private void showTopic(List<TopicContentEntity> topicContentEntityList, int mode) {
        if (AppUtils.isEmpty(topicContentEntityList))
            return;
        topicList = topicContentEntityList;
        currentTopic = topicList.get(topicPosition);
        if (AppUtils.isNull(currentTopic))
            return;
        // Every topic starts with no picked files, only its saved answer and no pending change or
        // upload, so state from the previous topic does not carry over into a submit.
        fileList = new ArrayList<>();
        answerList = new ArrayList<>();
        if (!TextUtils.isEmpty(currentTopic.getStuAnswer())) {
            answerList.add(currentTopic.getStuAnswer());
        }
        answerChanged = false;
        submitted = false;
        uploadPending = false;
        // Both "1" and "2" count as choice topics. "2" is also the multi-select type, which gets
        // the extra header label and the toggle behaviour in selectOption.
        isChoiceTopic = TextUtils.equals(currentTopic.getTopicType(), "1") || TextUtils.equals(currentTopic.getTopicType(), "2");

        tvHomeWordTopicNum.setText(TextUtils.concat(String.valueOf(topicPosition + 1), "." + (TextUtils.equals(currentTopic.getTopicType(), "2") ? "(多选题)" : "")));
        tvHomeWordTopicDifficulty.setVisibility(View.VISIBLE);
        ratingBarHomeWordTopicDifficulty.setVisibility(View.VISIBLE);
        // The difficulty string is parsed as a double and scaled by five, so "0.6" gives a rating
        // of 3.0.
        ratingBarHomeWordTopicDifficulty.setRating((float) (NumberUtil.parseDoubleSafe(currentTopic.getMethodDifficulty()) * 5.0));

        tvHomeWorkSelectedAnswer.setVisibility(View.VISIBLE);
        webViewHomeWorkTopicContent.initWebChromeClient();
        webViewHomeWorkTopicContent.loadHtmlData(TopicHtmlBuilder.buildTopicPage(currentTopic, isChoiceTopic, mode, true));

        // The button appears only in mode 0 while no answer is saved, so a saved answer makes the
        // topic read-only.
        tvHomeWorkSubmitAnswer.setVisibility(mode == 0 && TextUtils.isEmpty(currentTopic.getStuAnswer()) ? View.VISIBLE : View.GONE);
        // Always gray here because answerChanged was just reset. selectOption or a new image turns
        // it blue.
        tvHomeWorkSubmitAnswer.setBackgroundDrawable(answerChanged ? btnBlueDrawable : btnGrayDrawable);
        tvHomeWorkSubmitAnswer.setText(submitAnswer);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout at either end of the
        // list.
        llLayoutUpTopic.setVisibility(topicPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        // The colour span covers as many leading characters as the 1-based position has digits.
        // For example, index 11 of 20 shows topic 12 and spans characters 0 to 2.
        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(topicIndexFormat, topicPosition + 1, topicContentEntityList.size()), colorBlue, 0, String.valueOf(topicPosition + 1).length()));
        llLayoutNextTopic.setVisibility(topicPosition == (topicContentEntityList.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        Logger.debug("answer:" + currentTopic.getStuAnswer());
        if (mode == 0) {
            // Unanswered: the hint shows the selection text for choice topics and the image limit
            // text otherwise, and the result views stay hidden.
            if (TextUtils.isEmpty(currentTopic.getStuAnswer())) {
                tvHomeWorkSelectedAnswer.setVisibility(View.VISIBLE);
                tvHomeWorkSelectedAnswer.setText(isChoiceTopic ? selectedAnswer : maxImageSize);
                ViewVisibilityUtils.gone(tvHomeWorkTopicReturn, webViewHomeWorkTopicAnswer);
            } else {
                ViewVisibilityUtils.gone(tvHomeWorkSelectedAnswer);
                tvHomeWorkTopicReturn.setVisibility(isChoiceTopic ? View.VISIBLE : View.GONE);
                ViewVisibilityUtils.visible(webViewHomeWorkTopicAnswer);
                webViewHomeWorkTopicAnswer.loadHtmlData(TopicHtmlBuilder.buildTopicPageWithScript(currentTopic, true, false));
            }
            // This local list shadows the field and only marks selections. "A,C" becomes [A, C],
            // and a missing answer becomes a single empty string.
            List<String> answerList;
            if (currentTopic.getStuAnswer() != null && currentTopic.getStuAnswer().contains(",")) {
                answerList = Arrays.asList(currentTopic.getStuAnswer().split(","));
            } else {
                answerList = Collections.singletonList(currentTopic.getStuAnswer() == null ? "" : currentTopic.getStuAnswer());
            }
            setOptions(isChoiceTopic, ReportDataBuilder.buildTopicOptionEntities(currentTopic.getTopicOption(), isChoiceTopic, answerList, fileList));
        } else {
            // Mode 1 hides the options and the correctness label and shows only the answer page,
            // whether or not the topic has been answered.
            ViewVisibilityUtils.gone(tvHomeWorkTopicReturn, recyclerViewHomeWorkOption);
            webViewHomeWorkTopicAnswer.setVisibility(View.VISIBLE);
            webViewHomeWorkTopicAnswer.loadHtmlData(TopicHtmlBuilder.buildTopicPageWithScript(currentTopic, true, false));
        }
    }

    /**
     * optionText.isSelected() still holds the state from before this tap, because the item has not been
     * rebound yet. A multi-select tap flips it and shows blue for newly selected options and gray
     * for deselected ones.
     */
    private void selectOption(int position, AppCompatTextView optionText, View clickedView) {
        // Multi-select toggles only the tapped option and always turns the submit button blue,
        // even when the tap deselects the last option.
        if (TextUtils.equals(currentTopic.getTopicType(), "2")) {
            answerChanged = true;
            optionAdapter.getData().get(position).setSelected(!optionText.isSelected());
            optionAdapter.getData().get(position).setBgDrawable(optionText.isSelected() ? btnGrayDrawable : btnBlueDrawable);
            optionAdapter.notifyItemChanged(position);
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
        } else if (!optionText.isSelected()) {
            answerChanged = true;
            for (int i = 0; i < optionAdapter.getData().size(); i++) {
                optionAdapter.getData().get(i).setSelected(i == position);
                optionAdapter.getData().get(i).setBgDrawable(i == position ? btnBlueDrawable : btnGrayDrawable);
            }
            // With a single option, answerChanged goes back to false, so the button stays gray and
            // onViewClick ignores a submit.
            answerChanged = optionAdapter.getData().size() > 1;
            tvHomeWorkSubmitAnswer.setBackgroundDrawable(answerChanged ? btnBlueDrawable : btnGrayDrawable);
            // Every item's selection and background may change, so the whole list is rebound.
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The popup is created once, anchored at the end of the toolbar, and reused on later taps.
     */
    private void showModeMenu(View v) {
        if (modePopupMenu == null) {
            modePopupMenu = new PopupMenu(this, toolbar, Gravity.END);
            modePopupMenu.inflate(R.menu.menu_resolve_mode);
            modePopupMenu.setOnMenuItemClickListener(this);
        }
        modePopupMenu.show();
    }

    /**
     * Submit acts only after a change; it uses type 3, stays on the topic and shows a success
     * toast. The arrows do nothing on an empty list or a loading status. With a pending change and
     * no loading dialog, they submit with type 1 or 2 and leave the move to the success callback.
     * Otherwise they move at once and redraw.
     */
    @OnClick({R.id.llLayoutUpTopic, R.id.llLayoutNextTopic, R.id.tvHomeWorkSubmitAnswer})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvHomeWorkSubmitAnswer:
                if (!answerChanged)
                    return;
                submitType = 3;
                submitted = true;
                submitAnswer(submitType, true);
                // Snatch papers also log a tracking event for each submit.
                if (5 == paperType) {
                    EventTracker.trackEvent(JetpackApplication.getApplication(), EventTracker.ExamEvents.snatchPoint50, "\u9ad8\u8003\u5b66\u4e6050\u62db/\u63d0\u4ea4\u7b54\u6848");
                }
                break;
            case R.id.llLayoutUpTopic:
                if (AppUtils.isEmpty(topicList) || TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading"))
                    return;
                else if (topicPosition > 0) {
                    // If the loading dialog is already up, the arrow moves at once, and showTopic
                    // resets answerChanged, so that unsent change is dropped.
                    if (answerChanged && !isLoadingShowing()) {
                        submitType = 1;
                        submitted = false;
                        submitAnswer(submitType, false);
                        return;
                    } else {
                        topicPosition--;
                    }
                    showTopic(topicList, answerMode);
                }
                break;
            case R.id.llLayoutNextTopic:
                if (AppUtils.isEmpty(topicList) || TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading"))
                    return;
                else if (topicPosition < (topicList.size() - 1)) {
                    if (answerChanged && !isLoadingShowing()) {
                        submitType = 2;
                        submitted = false;
                        submitAnswer(submitType, false);
                        return;
                    } else {
                        topicPosition++;
                    }
                    showTopic(topicList, answerMode);
                }
                break;
        }
    }

    /**
     * Does nothing before the topic's files and adapter exist. At three picked files it shows the
     * limit text instead; otherwise it offers camera or album in a draggable popup that is
     * destroyed on dismiss.
     */
    private void showImagePickerPop(View view) {
        if (fileList == null || optionAdapter == null)
            return;
        else if (fileList.size() == 3) {
            ToastUtils.showToast(maxImageSize);
        } else {
            SelectImagePop selectImagePop = new SelectImagePop(this, this::takePhoto, this::pickFromAlbum);
            new com.lxj.xpopup.XPopup.Builder(this)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(selectImagePop)
                    .show();
        }
    }

    /**
     * A camera shot is compressed and then cropped. The cropped file comes back through
     * onActivityResult with the crop request code. The null return only satisfies the Unit type.
     */
    private Unit takePhoto() {
        PictureHelper.openCamera2(this, new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
                super.onResult(result);
                if (AppUtils.isEmpty(result))
                    return;
                // The change is marked and the button turned blue as soon as a photo is taken,
                // before cropping has finished.
                answerChanged = true;
                tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
                handleMediaResult(result, true);
            }
        });
        return null;
    }

    /**
     * Album picks are limited to the free slots, so one picked file leaves room for two more.
     * These images are not cropped.
     */
    private Unit pickFromAlbum() {
        PictureHelper.openMultiPickerSelectMode(this, (3 - fileList.size()), new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
                super.onResult(result);
                if (AppUtils.isEmpty(result))
                    return;
                answerChanged = true;
                tvHomeWorkSubmitAnswer.setBackgroundDrawable(btnBlueDrawable);
                handleMediaResult(result, false);
            }
        });
        return null;
    }

    /**
     * Camera results are compressed and the first one is sent to the crop screen, with the upload
     * continuing in onActivityResult. Album results are turned into files, compressed, added to
     * fileList and uploaded at once.
     */
    private void handleMediaResult(List<LocalMedia> localMedia, boolean crop) {
        if (crop) {
            List<LocalMedia> fmCompressedFiles = ImageUtils.compressLocalMedia(localMedia);
            CropImage.activity(ImageUtils.getFileUri(new File(fmCompressedFiles.get(0).getPath())))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this);
        } else {
            List<File> fileList = new ArrayList<>();
            for (LocalMedia media : localMedia) {
                File file;
                // On Android Q and later the library's Q path is used when present, then the real
                // path, then the raw path.
                if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(media.getAndroidQToPath())) {
                    file = new File(media.getAndroidQToPath());
                } else if (!TextUtils.isEmpty(media.getRealPath())) {
                    file = new File(media.getRealPath());
                } else {
                    file = new File(media.getPath());
                }
                fileList.add(file);
            }
            List<File> compressedFiles = CloudUploader.compressImages(fileList);
            if (!AppUtils.isEmpty(compressedFiles))
                for (int i = 0; i < compressedFiles.size(); i++) {
                    // Ids restart at 0 for each batch, so files from separate picks can share an
                    // id.
                    this.fileList.add(new FileEntity(i, compressedFiles.get(i)));
                }
            // Each pick is uploaded right away. onUploadSuccess then adds the URLs as answer slots
            // unless uploadPending is set.
            uploadImages(compressedFiles);
        }
    }

    /**
     * Shows loading if it is not already up. With more than one file, every file in fileList, not
     * only the passed ones, is decoded and merged into one bitmap. That bitmap is saved under mix/
     * with the topic id, student id, day and time in its name, and replaces the passed list in
     * place when the save succeeds. The list is then uploaded for paperType.
     */
    private void uploadImages(List<File> files) {
        if (!isLoadingShowing()) showLoading();
        if (files.size() > 1) {
            //多张图片合并为一张后上传
            List<Bitmap> bitmapList = new ArrayList<>();
            UserInfoEntity info = UserDataCache.getUserInfo();
            for (FileEntity file : fileList) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getFile().getAbsolutePath());
                bitmapList.add(bitmap);
            }
            // Exactly two bitmaps use mergeTwo; three or more use mergeList.
            Bitmap putBitmap = bitmapList.size() == 2 ? BitmapMerger.mergeTwo(bitmapList.get(0), bitmapList.get(1)) : BitmapMerger.mergeList(bitmapList);
            File mergedFile = FileUtils2.saveBitmap(putBitmap, FileUtils2.createFile(this, "mix/" + currentTopic.getTopicId() + "_" + info.getStudentId() + "_" + DateUtils.getToday() + "_" + System.currentTimeMillis()).getAbsolutePath() + ".jpg");
            if (AppUtils.exists(mergedFile)) {
                files.clear();
                files.add(mergedFile);
            }
        }
        uploadByPaperType(paperType, files);
    }

    /**
     * Choice topics join the selected option contents in list order with commas, so A and C
     * selected give "A,C". With nothing selected, a toast is shown and nothing is sent.
     */
    private void submitAnswer(int type, boolean submit) {
        if (isChoiceTopic) {
            StringBuilder sb = new StringBuilder();
            if (!AppUtils.isEmpty(optionAdapter.getData()))
                for (int i = 0; i < optionAdapter.getData().size(); i++) {
                    if (optionAdapter.getData().get(i).isSelected()) {
                        if (TextUtils.isEmpty(sb))
                            sb.append(optionAdapter.getData().get(i).getContent());
                        else {
                            sb.append(",");
                            sb.append(optionAdapter.getData().get(i).getContent());
                        }
                    }
                }
            if (TextUtils.isEmpty(sb))
                ToastUtils.showToast(AppUtils.getString(R.string.toast_select_option));
            else submitTopicAnswer(type, submit, sb.toString());
        } else {
            showLoading();
            // A single existing answer is sent as is. Otherwise the files are uploaded first, and
            // uploadPending makes onUploadSuccess submit the returned URL.
            if (answerList.size() == 1) {
                submitTopicAnswer(type, submit, answerList.get(0));
            } else {
                List<File> files = new ArrayList<>();
                if (!AppUtils.isEmpty(fileList)) {
                    for (FileEntity file : fileList)
                        files.add(file.getFile());
                    // Set only when files exist, so only an upload that carries files is turned
                    // into a submit.
                    uploadPending = true;
                }
                uploadImages(files);
            }
        }
    }

    /**
     * Builds the form body and request for paperType, keeps the body in dataMap for the bug log
     * and sends it. An empty response is handled like success. On success, the answer and
     * completion flag are stored on the topic, the position moves for type 2 or 1, and the screen
     * is redrawn. A network error only hides loading.
     */
    private void submitTopicAnswer(int type, boolean submit, String answer) {
        if (AppUtils.isNull(currentTopic) || AppUtils.isEmpty(topicList))
            return;
        String api = "";
        Observable observable = null;
        dataMap = null;
        dataMap = new HashMap<>();
        FormBody body = null;
        switch (paperType) {
            case 3:
                body = FormBodies.paperAnswerBody(holidayPaperId, currentTopic.getTopicId(), answer);
                api = "practice/practice-holiday-answer";
                observable = NetworkManager.create(StudentApi.class)
                        .submitHolidayPracticeAnswer(body);
                break;
            case 4:
                body = FormBodies.chapterTopicBody(chapterId, chapterType, currentTopic.getTopicId(), answer);
                api = "practice/practice-intel-answer";
                observable = NetworkManager.create(StudentApi.class)
                        .submitIntelPracticeAnswer(body);
                break;
            case 5:
                body = FormBodies.productAnswerBody(snatchPaperId, currentTopic.getTopicId(), answer);
                api = "snatch-points/submit";
                observable = NetworkManager.create(StudentApi.class)
                        .submitSnatchPoints(body);
                break;
        }
        dataMap.put("body", body);
        sendRequest(api, observable, new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog(api, dataMap)) {
            @Override
            protected void onEmpty() {
                onDataLoaded("");
            }

            @Override
            protected void onDataLoaded(Object data) {
                if (submit)
                    ToastUtils.showToast(AppUtils.getString(R.string.ts_submit_success));
                hideLoading();
                // An out-of-range position skips the update and the redraw, leaving the loading
                // dialog dismissed.
                if (topicPosition > (topicList.size() - 1) || topicPosition < 0)
                    return;
                else {
                    topicList.get(topicPosition).setIsComplete(1);
                    // A saved answer makes showTopic treat the topic as answered: the submit
                    // button is hidden and the options cannot be clicked.
                    topicList.get(topicPosition).setStuAnswer(answer);
                    // At index 2 of 5, type 2 moves to index 3. At the last index the position
                    // stays, and the topic is redrawn as answered.
                    if (type == 2) {
                        if (topicPosition < topicList.size() - 1) {
                            topicPosition++;
                        }
                    } else if (type == 1) {
                        if (topicPosition > 0) {
                            topicPosition--;
                        }
                    }
                }
                showTopic(topicList, answerMode);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                hideLoading();
            }
        });
    }

    /**
     * Each paperType maps to upload category 4, 5 or 6 together with its id, and results come back
     * through onUploadSuccess.
     */
    private void uploadByPaperType(int type, List<File> files) {
        switch (type) {
            case 3:
                CloudUploader.uploadImages(files, 4, holidayPaperId);
                break;
            case 4:
                CloudUploader.uploadImages(files, 5, chapterId);
                break;
            case 5:
                CloudUploader.uploadImages(files, 6, snatchPaperId);
                break;
        }
    }

    /**
     * The list travels as a sticky event tagged 11 rather than in the bundle. The bundle carries
     * paperType, the start position and paperId, which onWorkTopicListEntity reads as
     * holidayPaperId or snatchPaperId.
     */
    public static void startPaperTopic(List<TopicContentEntity> list, int position, String paperId, int paperType) {
        EventBus.getDefault().postSticky(new EventBusEntity(11, list));
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putInt("position", position);
        bundle.putString("paperId", paperId);
        AppUtils.startActivity(WorkTopicDetailActivity.class, bundle);
    }

    /**
     * The bundle carries chapterId and chapterType instead of paperId; onWorkTopicListEntity reads
     * them only when paperType is 4.
     */
    public static void startChapterTopic(List<TopicContentEntity> list, int position, String chapterId, String chapterType, int paperType) {
        EventBus.getDefault().postSticky(new EventBusEntity(11, list));
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putInt("position", position);
        bundle.putString("chapterId", chapterId);
        bundle.putString("chapterType", chapterType);
        AppUtils.startActivity(WorkTopicDetailActivity.class, bundle);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showStatus(errorMessage);
    }

    /**
     * The upload callback is registered before any image can be picked. Registering with EventBus
     * delivers the sticky topic list, which was posted before this activity existed, to
     * onWorkTopicListEntity.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolbarMode();
        CloudUploader.setUploadCallback(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_topic;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void hideLoadingIfShowing() {
        if (isLoadingShowing())
            hideLoading();
    }

    /**
     * Only a successful crop is handled. The cropped file is compressed, added to fileList and
     * uploaded, just as album picks are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            File compressedFmFile = new File(result.getUri().getPath());
            List<File> fileList = new ArrayList<>();
            fileList.add(compressedFmFile);
            List<File> compressedFiles = CloudUploader.compressImages(fileList);
            if (!AppUtils.isEmpty(compressedFiles))
                for (int i = 0; i < compressedFiles.size(); i++) {
                    this.fileList.add(new FileEntity(i, compressedFiles.get(i)));
                }
            uploadImages(compressedFiles);
        }
    }

    /**
     * Runs on the main thread. Tag 11 with a non-empty list and a start bundle loads the ids for
     * paperType, stores the list and draws it through onStatusRetry. Any other tag-11 event shows
     * the empty status.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkTopicListEntity(EventBusEntity topicContentEntityList) {
        if (topicContentEntityList.getTag() == 11) {
            List<TopicContentEntity> topicList = (List<TopicContentEntity>) topicContentEntityList.getEntity();
            if (!AppUtils.isEmpty(topicList) && bundle != null) {
                paperType = bundle.getInt("paperType", 0);
                topicPosition = bundle.getInt("position", 0);
                switch (paperType) {
                    case 3:
                        holidayPaperId = bundle.getString("paperId", "");
                        break;
                    case 4:
                        chapterId = bundle.getString("chapterId", "");
                        chapterType = bundle.getString("chapterType", "");
                        break;
                    case 5:
                        snatchPaperId = bundle.getString("paperId", "");
                        break;
                }
                this.topicList = topicList;
                onStatusRetry();
            } else showStatus("StatusLayout:Empty");
        }
    }

    /**
     * Hides loading first. With uploadPending set, only the first URL is submitted; when several
     * files were merged, that URL is the merged image. Otherwise the URLs are added to answerList
     * and the options are rebuilt so the new images appear.
     */
    @Override
    public void onUploadSuccess(List<String> list) {
        if (isLoadingShowing())
            hideLoading();
        if (!AppUtils.isEmpty(list) && uploadPending) {
            submitTopicAnswer(submitType, submitted, list.get(0));
        } else if (!AppUtils.isEmpty(list) && !AppUtils.isEmpty(topicList)) {
            answerList.addAll(list);
            List<String> answerList;
            // The selection is rebuilt from the saved student answer, in the same way as in
            // showTopic.
            if (currentTopic.getStuAnswer() != null && currentTopic.getStuAnswer().contains(",")) {
                answerList = Arrays.asList(currentTopic.getStuAnswer().split(","));
            } else {
                answerList = Collections.singletonList(currentTopic.getStuAnswer() == null ? "" : currentTopic.getStuAnswer());
            }
            setOptions(isChoiceTopic, ReportDataBuilder.buildTopicOptionEntities(currentTopic.getTopicOption(), isChoiceTopic, answerList, fileList));
        }
    }

    /**
     * Always redraws in mode 0, whatever answerMode is set to.
     */
    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        showTopic(topicList, 0);
    }

    /**
     * Destroys both web views and removes the EventBus and upload callbacks, so later events and
     * upload results are not delivered to this activity.
     */
    @Override
    public void onDestroy() {
        if (webViewHomeWorkTopicContent != null) {
            webViewHomeWorkTopicContent.destroyWebView();
        }
        if (webViewHomeWorkTopicAnswer != null) {
            webViewHomeWorkTopicAnswer.destroyWebView();
        }
        NetworkManager.getInstance().cancel("work/submit-answer");
        EventBus.getDefault().unregister(this);
        CloudUploader.clearUploadCallback();
        super.onDestroy();
    }

    /**
     * action_show_all selects mode 0 and any other item selects mode 1. The topic is redrawn in
     * the new mode and the popup is closed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_show_all) {
            answerMode = 0;
            modeToggleText.setText(AppUtils.getString(R.string.resolve));
        } else {
            answerMode = 1;
            modeToggleText.setText(AppUtils.getString(R.string.toast_show_answer));
        }
        showTopic(topicList, answerMode);
        if (modePopupMenu != null)
            modePopupMenu.dismiss();
        return true;
    }

    /**
     * Choice items take their text, selection and background from the entity. Image items show a
     * 100dp add button when the content is empty, and otherwise load the content URL full width.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, OptionEntity optionEntity) {
        if (isChoiceTopic) {
            AppCompatTextView tv = holder.getView(R.id.tvItemTopicOption);
            tv.setText(optionEntity.getContent());
            tv.setSelected(optionEntity.isSelected());
            tv.setBackground(optionEntity.getBgDrawable());
            if (AppUtils.isNull(currentTopic))
                return;
            String correctAnswer = currentTopic.getCorrectAnswer();
            String answer = currentTopic.getStuAnswer() == null ? "" : currentTopic.getStuAnswer();
            // The whole saved answer string is compared with the correct answer, so "A,C" matches
            // only "A,C" in the same order. Every bound item writes the same label.
            boolean correct = TextUtils.equals(answer, correctAnswer);
            tvHomeWorkTopicReturn.setText(correct ? topicCorrect : topicError);
            tvHomeWorkTopicReturn.setEnabled(correct);
            // Passing null clears a click listener left by an earlier binding, so answered topics
            // and mode 1 ignore taps.
            tv.setOnClickListener(answerMode == 0 && TextUtils.isEmpty(answer) ? (v) -> selectOption(position, tv, v) : null);
        } else {
            AppCompatImageView imageView = holder.getView(R.id.ivItemMyAnswerImg);
            AppCompatImageView deleteBtn = holder.getView(R.id.ivItemAnswerBtn);
            AppCompatImageView addBtn = holder.getView(R.id.ivItemAddAnswerBtn);
            // The delete button is always hidden, so picked images cannot be removed from this
            // screen.
            deleteBtn.setVisibility(View.GONE);
            addBtn.setOnClickListener((v) -> showImagePickerPop(v));
            if (TextUtils.isEmpty(optionEntity.getContent())) {
                imageEmpty = true;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) addBtn.getLayoutParams();
                layoutParams.width = layoutParams.height = DensityUtils.dp2px(addBtn.getContext(), 100.0F);
                addBtn.setLayoutParams(layoutParams);
                addBtn.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadUrl(imageView, optionEntity.getContent());
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);
                ViewVisibilityUtils.visible(imageView);
                addBtn.setVisibility(View.GONE);
            }
        }
    }
}
