/*
 * Shows one math practice topic at a time. The student answers choice topics by tapping an option
 * and other topics by photographing and uploading up to three images, then submits the whole
 * practice. onStatusRetry fetches the topic list into topics, and bindTopic renders the entry at
 * currentIndex. Moving back, forward or through the answer sheet changes currentIndex, then calls
 * showTopic, which saves the index and rebinds. Every answer goes through saveAnswer, which posts
 * to the server and changes the topic entity and the option adapter only in its success callback.
 * Submitting counts topics not marked complete and asks for confirmation if any remain before
 * posting.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.init.ReportDataBuilder;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import app.render.TopicHtmlBuilder;

import app.storage.SpUtils;

import com.dratalio.zsyte.student.listener.OnAnswerCardListener;
import upload.UploadCallback;

import okhttp3.FormBody;

import app.api.NetworkManager;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

/**
 * Acting as its own ItemBinder lets the option adapter call bindItem for every row, so row
 * rendering reads the activity's selectType and currentIndex directly.
 */
public class LiveMathPracticeTopicActivity extends BaseActivity implements HomeView, OnAnswerCardListener, ItemBinder<TagEntity> {
    @BindView(R.id.web_view)
    CustomWebView webView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * 选择题答案布局
     */
    @BindView(R.id.tv_select_answer)
    AppCompatTextView tvSelectAnswer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 上传答案
     * and 查看答案
     * <p>
     * 动态切换
     */
    @BindView(R.id.tv_upload)
    AppCompatTextView tvUpload;
    @BindView(R.id.btn_answer)
    AppCompatImageView btnAnswer;
    @BindView(R.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindString(R.string.photo)
    String photoBtnValue;
    @BindString(R.string.upload_answer)
    String uploadBtnValue;
    @BindString(R.string.next_topic)
    String nextTopicBtnValue;
    @BindString(R.string.submit_practice)
    String submitBtnValue;
    @BindColor(R.color.colorPrimary)
    int colorBlue;
    @BindView(R.id.tv_next_topic)
    AppCompatTextView tvNextTopic;

    @BindString(R.string.topic)
    String topicIndexFormat;
    @BindString(R.string.max_img)
    String maxImgNum;


    /**
     * Null until the first successful load. The navigation and upload handlers check it for
     * emptiness before indexing into it.
     */
    private List<LiveMathPracticeTopicEntity> topics;
    private TagAdapter<TagEntity> optionAdapter;
    /**
     * True when the shown topic's type is 1 (a choice topic). It selects the layout manager, the
     * row layout and the branch taken in bindItem.
     */
    private boolean selectType = false;
    /**
     * Index into topics of the topic on screen. It is restored from saved storage, moved by the
     * previous and next buttons, and set by the answer sheet.
     */
    private int currentIndex = 0;
    /**
     * Kept only so onTopicNumClick can dismiss the answer sheet that showAnswerSheet created.
     */
    private MaterialDialog dialog;
    private boolean liveBack;
    private String practiceId;

    /**
     * Packs the arguments under the same extras keys that initView reads back.
     */
    public static void start(boolean  liveBack, String practiceId, int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLiveBack", liveBack);
        bundle.putString("practiceId", practiceId);
        bundle.putInt("position", index);
        AppUtils.startActivity(LiveMathPracticeTopicActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_practice_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null == extras) {
            return;
        }
        liveBack = extras.getBoolean("isLiveBack", false);
        practiceId = extras.getString("practiceId", "");
        int position = extras.getInt("position", 0);


        // The starting topic comes from a saved int keyed by practiceId and the literal "3" (the key
        // showTopic writes), with 0 when nothing is stored.
        currentIndex = SpUtils.getInt((practiceId + "3"), 0);
        // The toolbar action is added before the first load. Its click handler uses topics, so it
        // depends on onStatusRetry having filled them.
        addAnswerSheetAction();

        // Performs the first topic fetch; the same method serves as the retry handler.
        onStatusRetry();


    }


    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Adds a white text action at the end of the toolbar that opens the answer-sheet grid.
     */
    private void addAnswerSheetAction() {
        toolbar.setType(1);
        toolbar.setTitle(R.string.science_exercise_detail);
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setText(R.string.answer_sheet);
        textView.setTextColor(AppUtils.getColor(R.color.white));
        textView.setOnClickListener(this::showAnswerSheet);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) AppUtils.getDimension(R.dimen.dimen_15);
        layoutParams.gravity = Gravity.END;
        toolbar.addView(textView, layoutParams);
    }

    /**
     * Called only when the student confirms the unfinished-count dialog, so it submits no matter
     * how many topics are still open.
     */
    private void onSubmitConfirm(MaterialDialog dialog, DialogAction action) {
        submitPractice(practiceId);
    }

    /**
     * Counts topics whose completion flag is not exactly 1. For example, flags [1, 0, 1] give 1,
     * and an empty list gives 0.
     */
    private int countUnfinished(List<LiveMathPracticeTopicEntity> topicList) {
        int count = 0;
        for (LiveMathPracticeTopicEntity topic : topicList) {
            if (topic.getIsComplate() != 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * On success it opens the course practice screen with 1 as its second argument and closes this
     * one. onEmpty does nothing, so an empty reply leaves the student here.
     */
    private void submitPractice(String practiceId) {
        dataMap = new HashMap<>();
        FormBody body = FormBodies.practiceIdBody(practiceId);
        dataMap.put("body", body);
        addDisposable("course-practice/submit-test", NetworkManager.getService(StudentApi.class).submitCoursePracticeTest(body), new StatusDataCallback<Object>(BugLogManager.buildBugLog("course-practice/submit-test", dataMap)) {
            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {
                // The reply can arrive after the activity has started finishing; starting another
                // screen then is skipped.
                if (isFinishing()) {
                    return;
                }
                LiveCoursePracticeActivity.start(liveBack,1);
                finish();
            }
        });
    }

    /**
     * Stores the index under practiceId plus "3", the key initView reads, so reopening resumes on
     * this topic. Callers set currentIndex to index first, because bindTopic reads currentIndex
     * for the labels and the previous button.
     */
    private void showTopic(int index, String practiceId) {
        if (AppUtils.isEmpty(topics)) {
            return;
        }
        SpUtils.putInt((practiceId + "3"), index);
        LiveMathPracticeTopicEntity topic = topics.get(index);
        bindTopic(topic, ReportDataBuilder.buildOptionTags(topic.getOptions(), topic.getTopicType(), topic.getAnswer(), topic.getAnswerUrl()));
    }

    /**
     * Rebuilds the whole screen for one topic: it loads the HTML into the web view, swaps the
     * upload button for the choice-answer label, and creates a fresh adapter from the given tags.
     * The previous button is made INVISIBLE rather than GONE on the first topic, so the layout
     * keeps its space.
     */
    private void bindTopic(LiveMathPracticeTopicEntity entity, List<TagEntity> buildOptionTags) {
        selectType = entity.getTopicType() == 1;
        webView.initWebChromeClient();
        webView.loadHtmlData(TopicHtmlBuilder.buildMathPracticeHtml(entity));
        btnAnswer.setVisibility(View.GONE);
        tvUpload.setVisibility(selectType ? View.GONE : View.VISIBLE);
        tvSelectAnswer.setVisibility(selectType ? View.VISIBLE : View.GONE);
        llLayoutUpTopic.setVisibility(currentIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        int index = currentIndex + 1;
        // The button shows the photo label while the topic has no image answers and the upload
        // label once it has some.
        tvUpload.setText((null == entity.getAnswerUrl() || entity.getAnswerUrl().isEmpty()) ? photoBtnValue : uploadBtnValue);
        // On the last topic the next button turns into the submit button; onViewClick's next
        // branch checks the same condition.
        tvNextTopic.setText(currentIndex == topics.size() - 1 ? submitBtnValue : nextTopicBtnValue);
        // Colors the first characters of the formatted label, as many as the 1-based index has
        // digits. For example, index 12 colors the first two characters and index 3 colors one.
        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(topicIndexFormat, index, topics.size()), colorBlue, 0, String.valueOf(index).length()));
        recyclerView.setHasFixedSize(true);
        // Choice options are laid out in a 4-column grid; image answers appear as a single-column
        // list.
        recyclerView.setLayoutManager(selectType ? new GridLayoutManager(AppUtils.getContext(), 4) : new LinearLayoutManager(AppUtils.getContext()));
        optionAdapter = new TagAdapter<TagEntity>().bindRecyclerView(recyclerView).setItems(buildOptionTags).setLayoutId(selectType ? R.layout.grid_item_option_live : R.layout.list_item_image).setItemBinder(this);
        recyclerView.setAdapter(optionAdapter);

    }

    /**
     * The grid dialog calls back onTopicNumClick through this activity as its listener.
     */
    private void showAnswerSheet(View view) {
        dialog = DialogUtils.createTopicGridDialog(this, topics, null, this);
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, TagEntity item) {
        if (selectType) {
            TextView textView = holder.getTextView(R.id.tv_content);
            textView.setText(item.getContent());
            textView.setSelected(item.isSelected());
            if (!textView.isSelected()) {
                holder.itemView.setOnClickListener(view -> onOptionClick(item, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        } else {
            ImageLoader.loadObjectFallback(holder.getView(R.id.iv_ans_img), item.getContent());
            // Read from the topic at currentIndex each time a row is bound, so the list is the one
            // current at bind time.
            List<String> items = topics.get(currentIndex).getAnswerUrl();
            if (items.size() > 1 && !AppUtils.isEmpty(items)) {
                holder.getView(R.id.iv_close).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_close).setVisibility(View.GONE);
            }
            // The closure captures the list object from the entity. onRemovePhoto removes from a
            // copy, so the entity's list changes only when the save succeeds.
            holder.getView(R.id.iv_close).setOnClickListener(v -> {
                onRemovePhoto(items, position, v);
            });
        }
    }

    private void onOptionClick(TagEntity optionTag, View view) {
        // A tapped option's text becomes the answer, and null images means the answer is sent as
        // plain text.
        saveAnswer(topics.get(currentIndex), optionTag.getContent(), null);

    }

    /**
     * Removes the entry at the row's adapter position from a copy and saves the shorter list.
     */
    private void onRemovePhoto(List<String> items, int position, View view) {
        List<String> urls = new ArrayList<>(items);
        urls.remove(position);
        saveAnswer(topics.get(currentIndex), null, urls);
    }

    @Override
    public void onTopicNumClick(int position) {
        showStatus("StatusLayout:Success");
        currentIndex = position;
        showTopic(currentIndex, practiceId);
        dialog.dismiss();
    }

    /**
     * Builds the answer text from content, or from the images joined by commas when the list is
     * non-empty. For example, ["a", "b"] gives "a,b", and null content with no images gives "".
     * The body also carries the topic's own topicAnswer for choice topics, "" otherwise, and a
     * fixed "3".
     */
    private void saveAnswer(LiveMathPracticeTopicEntity topic, String content, List<String> images) {
        String answer = TextUtils.isEmpty(content) ? "" : content;

        if (null != images && !images.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                sb.append(images.get(i));
                // A comma is added after every image except the last, so two images give exactly
                // one comma.
                sb.append(i == images.size() - 1 ? "" : ",");
            }
            answer = sb.toString();

        }
        FormBody body = FormBodies.answerBody(practiceId, topic.getId(), answer, topic.getTopicType() == 1 ? topic.getTopicAnswer() : "", String.valueOf(3));
        // The bug-log map is whatever the most recent request stored in dataMap, since this method
        // does not reset it.
        addDisposable("course-practice/save-answer", NetworkManager.getService(StudentApi.class).saveCoursePracticeAnswer(body), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("course-practice/save-answer", dataMap)) {
            @Override
            protected void onSessionExpired() {
                LiveCoursePracticeActivity.start(liveBack,1);
                finish();
            }

            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {
                if (isFinishing()) {
                    return;
                }
                //选择题
                if (topic.getTopicType() == 1) {
                    topic.setIsComplate(1);
                    topic.setAnswer(content);
                    for (int i = 0; i < optionAdapter.getData().size(); i++) {
                        optionAdapter.getData(i).setSelected(optionAdapter.getData(i).getContent().equals(content));
                    }
                    optionAdapter.notifyDataSetChanged();
                } else {
                    // After an image answer is saved, the topic is complete only while images
                    // remain. Its rows are rebuilt as type 3 with no text answer, and the button
                    // label follows the image count as in bindTopic.
                    topic.setAnswerUrl(images);
                    topic.setIsComplate(AppUtils.isEmpty(images) ? 0 : 1);
                    optionAdapter.clearItems();
                    optionAdapter.addItems(ReportDataBuilder.buildOptionTags(topic.getOptions(), 3, "", images));
                    tvUpload.setText(AppUtils.isEmpty(images) ? photoBtnValue : uploadBtnValue);
                }
            }
        });

    }

    @OnClick({R.id.ll_layout_next_topic, R.id.tv_upload, R.id.ll_layout_up_topic})
    public void onViewClick(View view) {

        // All three buttons do nothing while the status layout is loading, so a topic cannot
        // change during a pending request.
        switch (view.getId()) {
            case R.id.ll_layout_next_topic:
                if (AppUtils.isEmpty(topics) || TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    return;
                }
                //提交
                if (currentIndex == topics.size() - 1) {
                    checkBeforeSubmit();

                } else if (currentIndex < topics.size() - 1 && !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    showTopic(++currentIndex, practiceId);
                }
                break;
            case R.id.ll_layout_up_topic:
                if (currentIndex > 0 && !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    showTopic(--currentIndex, practiceId);
                }
                break;
            // The remaining bound view is the upload button. The image count is capped at 3, and
            // the picker is limited to the free slots; for example, one existing image allows
            // picking up to 2 more.
            default:
                if (AppUtils.isEmpty(topics) || TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    break;
                }
                int size = 0;
                if (topics.get(currentIndex).getAnswerUrl() == null) {
                    size = 0;
                } else {
                    size = topics.get(currentIndex).getAnswerUrl().size();
                }
                if (size >= 3) {
                    ToastUtils.showToast(maxImgNum);
                    return;
                }
                PictureHelper.openMultiPicker(this, 3 - size, new PictureHelper.PictureResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        super.onResult(list);
                        List<String> img = new ArrayList<>();
                        for (LocalMedia localMedia : list) {
                            // On Android Q and later the Q-specific path is preferred, then the
                            // real path, then the plain path. Earlier versions try the real path,
                            // then the plain path.
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                    img.add(localMedia.getAndroidQToPath());
                                } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                    img.add(localMedia.getRealPath());
                                } else {
                                    img.add(localMedia.getPath());
                                }
                            } else {
                                if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                    img.add(localMedia.getRealPath());
                                } else {
                                    img.add(localMedia.getPath());
                                }
                            }
                        }
                        uploadImages(img);
                    }
                });
        }
    }

    /**
     * Turns the picked paths into files and captures the current topic before the upload starts.
     * The callback is set before uploadImages is called, and the upload is started with the
     * arguments 7 and "".
     */
    private void uploadImages(List<String> list) {
        List<File> files = new ArrayList<>();
        for (String item : list) {
            files.add(new File(item));
        }
        final LiveMathPracticeTopicEntity topic = topics.get(currentIndex);
        CloudUploader.setUploadCallback(new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> resultUrl) {
                // The URLs are saved to the topic shown when the upload started, after its
                // earlier image answers.
                List<String> urls = new ArrayList<>();
                if (topic.getAnswerUrl() != null) urls.addAll(topic.getAnswerUrl());
                urls.addAll(resultUrl);
                saveAnswer(topic, null, urls);

            }

            @Override
            public void onUploadFailed() {
            }
        });
        CloudUploader.uploadImages(files, 7,"");
    }

    /**
     * With nothing unfinished it submits at once. Otherwise a dialog shows the count, and
     * confirming it reaches onSubmitConfirm.
     */
    private void checkBeforeSubmit() {
        int count = countUnfinished(topics);
        if (count == 0) {
            submitPractice(practiceId);
        } else {
            DialogUtils.showCountDialog(this, count, this::onSubmitConfirm);
        }
    }

    @Override
    public void showStatus(String status) {
        setStatus(status);
    }

    @Override
    public void showContent() {
        showContentView();
    }

    @Override
    public void showRetry() {
        showRetryView();
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        NetworkManager.getInstance().cancel("course-practice/save-answer");
        NetworkManager.getInstance().cancel("course-practice/practice-topic");
        NetworkManager.getInstance().cancel("course-practice/get-answer");
        NetworkManager.getInstance().cancel("course-practice/upload-answer");
        NetworkManager.getInstance().cancel("course-practice/submit-test");
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        dataMap = new HashMap<>();
        FormBody body = FormBodies.practiceSubjectBody(practiceId, String.valueOf(3));
        dataMap.put("practiceTopicBody", body);
        addDisposable("course-practice/practice-topic", NetworkManager.getService(StudentApi.class).getMathPracticeTopics(body), new StatusDataCallback<List<LiveMathPracticeTopicEntity>>(this, 0, BugLogManager.buildBugLog("course-practice/practice-topic", dataMap)) {
            @Override
            protected void onEmpty() {
                showStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(List<LiveMathPracticeTopicEntity> data) {
                if (isFinishing()) {
                    return;
                }
                if (AppUtils.isEmpty(data)) {
                    showStatus("StatusLayout:Empty");
                    return;
                }
                topics = data;
                if (currentIndex == -1 || currentIndex > data.size() - 1) {
                    return;
                }
                LiveMathPracticeTopicEntity result = data.get(currentIndex);
                bindTopic(result, ReportDataBuilder.buildOptionTags(result.getOptions(), result.getTopicType(), result.getAnswer(), result.getAnswerUrl()));
            }

        });
    }
}
