/*
 * Runs an English in-class practice one topic at a time: it loads the topic list and the
 * answer-sheet completion flags together, draws the current topic, and saves each answer to the
 * server as the student picks an option, fills blanks through a dialog or uploads photos.
 * topicList and currentIndex are the shared state that every handler reads. currentIndex is
 * persisted under practiceId + "8", so initView must read it before onStatusRetry loads the list.
 * Navigation always goes loadTopic → showTopic. saveAnswer changes the local topic model only in
 * its success callback. Submitting on the last topic sends the test and returns to
 * LiveCoursePracticeActivity.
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

import app.api.NetCallback;
import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.init.ReportDataBuilder;
import app.render.TopicHtmlBuilder;
import app.storage.SpUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.R2;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishViewSheelEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.dialog.EnglishAnswerDialog;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import app.api.NetworkManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import adapter.TagAdapter;
import utils.AppUtils;
import holder.ItemViewHolder;
import view.HomeView;
import binder.ItemBinder;

import com.dratalio.zsyte.student.listener.OnAnswerCardListener;
import upload.UploadCallback;

/**
 * 英语随堂练习作答页
 */
public class LiveEnglishPracticeTopicActivity extends BaseActivity implements HomeView, OnAnswerCardListener, ItemBinder<TagEntity>, EnglishAnswerDialog.AnswerListener {
    /**
     * Renders the topic stem as HTML built by TopicHtmlBuilder; it is torn down in onDestroy
     * before pending requests are cancelled.
     */
    @BindView(R2.id.web_view)
    CustomWebView webView;
    @BindView(R2.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    /**
     * Its text is switched in showTopic between "next" and "submit", depending on whether the last
     * topic is shown.
     */
    @BindView(R2.id.tv_next_topic)
    AppCompatTextView tvNextTopic;
    /**
     * Shows "current/total" through topicIndexFormat, with the current number coloured by
     * colorBlue.
     */
    @BindView(R2.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    /**
     * Visible only for topicType 2; it opens EnglishAnswerDialog, whose choices return through
     * onOptionSelected.
     */
    @BindView(R2.id.btn_answer)
    AppCompatImageView btnAnswer;
    @BindView(R2.id.ll_layout)
    LinearLayout llLayout;
    //选项
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    //上传图片
    @BindView(R2.id.tv_upload)
    AppCompatTextView tvUpload;
    /**
     * Visible only for choice topics (topicType 1).
     */
    @BindView(R2.id.tv_select_answer)
    AppCompatTextView tvSelectAnswer;
    //图片最大数量提示
    @BindString(R2.string.maxImgNum)
    String maxImgNum;
    //拍 照
    @BindString(R2.string.photoBtnValue)
    String photoBtnValue;
    //重新上传
    @BindString(R2.string.uploadBtnValue)
    String uploadBtnValue;
    @BindString(R2.string.next_topic_text)
    String nextTopicBtnValue;
    @BindString(R2.string.submit_text)
    String submitBtnValue;
    @BindColor(R2.color.color_32C5FF)
    int colorBlue;
    /**
     * Formatted with the 1-based current number first and the topic count second.
     */
    @BindString(R2.string.topic_index_format)
    String topicIndexFormat;

    /**
     * Comes from the start extras; it is part of the persisted-index key and of every request
     * body.
     */
    private String practiceId;
    /**
     * Holds the topic grid dialog so that onTopicNumClick can dismiss it after a pick.
     */
    private MaterialDialog dialog;

    /**
     * Passed on to LiveCoursePracticeActivity.start when the page leaves after submitting or after
     * session expiry.
     */
    private boolean isLiveBack;
    //是否选择题
    private boolean isChoiceTopic = false;
    /**
     * Index into topicList of the topic on screen. It is restored from SpUtils and changed by
     * prev/next and by the grid dialog; callers bounds-check it before loadTopic.
     */
    private int currentIndex = 0;
    /**
     * Stays null until the first load succeeds; each entry carries the completion flag merged from
     * the answer sheet.
     */
    private List<LiveEnglishPracticeTopicEntity> topicList;
    /**
     * Rebuilt by showTopic for every topic except topicType 2; saveAnswer's success path refreshes
     * it for choice and photo topics.
     */
    private TagAdapter<TagEntity> optionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_english_practice_topic;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle nothing is read or loaded, and the toolbar action is not added.
        if (null == bundle) {
            return;
        }
        isLiveBack = bundle.getBoolean("isLiveBack", false);
        practiceId = bundle.getString("practiceId", "");
        int position = bundle.getInt("position", 0);
        // Restores the last viewed topic for this practice (the key loadTopic writes), falling back
        // to the first topic.
        currentIndex = SpUtils.getInt(practiceId + "8", 0);
        addToolbarAction();
        // Starts the first load; currentIndex must already be restored so the success callback can
        // reopen that topic.
        onStatusRetry();
    }

    @Override
    public void onRetry() {
        performRetry();
    }

    @Override
    public void onBack() {
        performBack();
    }

    @Override
    protected void onDestroy() {
        // The cancel tags match those passed to request/sendRequest, so callbacks that touch views
        // do not run after destruction.
        webView.destroyWebView();
        NetworkManager.getInstance().cancel("course-practice/save-answer");
        NetworkManager.getInstance().cancel("course-practice/practice-topic-english");
        NetworkManager.getInstance().cancel("course-practice/get-answer");
        NetworkManager.getInstance().cancel("course-practice/upload-answer");
        NetworkManager.getInstance().cancel("course-practice/submit-test");
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // Both bodies carry practiceId and the same literal 8 that is used in the index key and
        // the save-answer body.
        FormBody shellBody = FormBodies.practiceSubjectCodeBody(practiceId, String.valueOf(8));
        FormBody practiceTopicBody = FormBodies.practiceSubjectBody(practiceId, String.valueOf(8));
        // A fresh map, so the bug log built below holds only this request's bodies.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("shellBody", shellBody);
        dataMap.put("practiceTopicBody", practiceTopicBody);
        // zip emits only when both calls have succeeded. The combiner copies isComplate from sheet
        // entry i onto topic i by position: a sheet of [1,0,1] marks topics 0 and 2 complete. A
        // null sheet or an empty result yields an empty list.
        Observable mergeObservable = Observable.zip(NetworkManager.create(StudentApi.class).getEnglishViewSheel(shellBody).map(new ResponseChecker<>()),
                NetworkManager.create(StudentApi.class).getEnglishPracticeTopics(practiceTopicBody).map(new ResponseChecker<>()), (shellEntity, topicsEntity) -> {
                    if (null == shellEntity || shellEntity.getData().getResult().isEmpty()) {
                        return new ArrayList<LiveEnglishPracticeTopicEntity>();
                    }
                    List<LiveEnglishPracticeTopicEntity> responseList = topicsEntity.getData();
                    for (int i = 0; i < shellEntity.getData().getResult().size(); i++) {
                        responseList.get(i).setIsComplate(shellEntity.getData().getResult().get(i).getIsComplate());
                    }
                    return responseList;
                });
        // Tagged practice-topic-english, so onDestroy can cancel it; the bug log names both
        // endpoints because both requests feed this one result.
        NetworkManager.getInstance().request("course-practice/practice-topic-english", mergeObservable, new NetCallback<List<LiveEnglishPracticeTopicEntity>>(BugLogManager.buildBugLog("course-practice/view-sheel,course-practice/practice-topic-english", dataMap)) {
            @Override
            public void onNetWorkSuccess(List<LiveEnglishPracticeTopicEntity> data) {
                // Covers both an empty topic list and the combiner's empty-sheet case.
                if (AppUtils.isEmpty(data)) {//数据为空
                    showStatus("StatusLayout:Empty");
                    return;
                }
                LiveEnglishPracticeTopicActivity.this.topicList = data;
                //恢复上次作答位置
                if (currentIndex != -1 && currentIndex <= topicList.size() - 1) {
                    LiveEnglishPracticeTopicEntity currentEntity = data.get(currentIndex);
                    //显示作答页
                    showTopic(currentEntity, ReportDataBuilder.buildOptionTags(currentEntity.getOptions().get(0).getOption(), currentEntity.getTopicType(), currentEntity.getTopicType() == 1 ? currentEntity.getOptions().get(0).getStuAnswer() : "", currentEntity.getAnswerUrl()));
                }
                showStatus("StatusLayout:Success");
            }

            @Override
            public void onNetWorkStart() {
                showStatus("StatusLayout:Loading");
            }

            @Override
            public void onNetWorkComplete() {
                // Clears a loading state that neither the success nor the error path has replaced.
                if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    showStatus("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                showStatus("StatusLayout:Error");
            }

        });
    }

    @OnClick({R2.id.tv_next_topic, R2.id.tv_upload, R2.id.btn_answer, R2.id.tv_select_answer})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAnswer) {//查看答案
            // The dialog gets the current topic's options; answers come back through
            // onOptionSelected with the option's position.
            EnglishAnswerDialog.showDialog(getSupportFragmentManager(), topicList.get(currentIndex).getOptions(), this);
        } else if (id == R.id.llLayoutSubmit) {
            // Ignored while topics are missing or a load is showing, so the index cannot move past
            // a list that is not yet there.
            if (!AppUtils.isEmpty(topicList) && !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                //提交
                if ((currentIndex == topicList.size() - 1)) {
                    checkAndSubmit();
                    return;
                }
                if (currentIndex < topicList.size() - 1 && !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    // The pre-increment updates currentIndex before loadTopic persists and draws
                    // it.
                    loadTopic(++currentIndex, practiceId);
                }
            }
        } else if (id == R.id.llLayoutUpTopic) {//上一题
            if (currentIndex > 0 && !TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                // Mirrors the next step: the index is decremented first, then persisted and drawn.
                loadTopic(--currentIndex, practiceId);
            }
        } else {
            // Each topic holds at most three images, and the picker is allowed only the remainder:
            // one existing image lets two more be picked, while three shows the limit toast.
            int currentImgSize = topicList.get(currentIndex).getAnswerUrl() == null ? 0 : topicList.get(currentIndex).getAnswerUrl().size();
            if (currentImgSize >= 3) {
                ToastUtils.showToast(maxImgNum);
                return;
            }
            PictureHelper.openMultiPicker(this, 3 - currentImgSize, new PictureHelper.PictureResultCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    super.onResult(result);
                    List<String> uploadPathList = new ArrayList<>();
                    for (LocalMedia localMedia : result) {
                        // Prefers the Android Q copy path when present, then the real path, then
                        // the raw path, so each picked item adds one entry.
                        if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                            uploadPathList.add(localMedia.getAndroidQToPath());
                        } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            uploadPathList.add(localMedia.getRealPath());
                        } else {
                            uploadPathList.add(localMedia.getPath());
                        }
                    }
                    uploadPaths(uploadPathList);
                }
            });
        }
    }

    @Override
    public void onStatusChanged(String status) {
        showStatus(status);
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, TagEntity element) {
        // Serves two row layouts chosen by showTopic: text tags in a grid for choice topics, and
        // image rows with a remove button for photo topics.
        if (isChoiceTopic) {
            TextView textView = holder.findTextView(R.id.tv_tag);
            textView.setText(element.getContent());
            textView.setSelected(element.isSelected());
            // The selected tag gets no listener, so tapping the current choice again sends
            // nothing; any other tag saves its content as the answer.
            if (!textView.isSelected()) {
                holder.itemView.setOnClickListener(v -> onOptionClick(element, v));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        } else {
            ImageLoader.loadObjectFallback(holder.findView(R.id.iv_answer), element.getContent());
            List<String> imgUrls = topicList.get(currentIndex).getAnswerUrl();
            // The remove button appears only when the topic has more than one image. With two
            // images both can be removed; with one the button is hidden.
            if (imgUrls.size() > 1 && !AppUtils.isEmpty(imgUrls)) {
                holder.findView(R.id.img_remove).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.img_remove).setVisibility(View.GONE);
            }
            // imgUrls is the topic's own list; a removal edits a copy, so the model changes only
            // when the save succeeds.
            holder.findView(R.id.img_remove).setOnClickListener(v -> onImageRemove(imgUrls, position, v));
        }
    }

    /**
     * Adds a right-aligned text action, 15dp from the edge, in the toolbar's blue.
     */
    private void addToolbarAction() {
        toolbar.setType(1);
        toolbar.setTitle(R.string.english_practice_test_title);
        AppCompatTextView rightAction = new AppCompatTextView(this);
        rightAction.setText(R.string.topic_action);
        rightAction.setTextColor(AppUtils.getColor(R.color.color_32C5FF));
        // The toolbar action opens the topic grid dialog, whose selection arrives in
        // onTopicNumClick.
        rightAction.setOnClickListener(this::onTopicGridClick);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) AppUtils.getDimension(R.dimen.dp_15);
        layoutParams.gravity = Gravity.END;
        toolbar.addView(rightAction, layoutParams);
    }

    private void showTopic(LiveEnglishPracticeTopicEntity entity, List<TagEntity> optionStrings) {
        // Topic types decide the layout: 1 is choice (four-column tag grid, select button), 2 is
        // answered in the dialog (no list, answer button), and 3 or more is photo upload (image
        // list, upload button).
        isChoiceTopic = entity.getTopicType() == 1;
        webView.initWebChromeClient();
        webView.loadHtmlData(TopicHtmlBuilder.buildEnglishPracticeHtml(entity));
        tvUpload.setVisibility(entity.getTopicType() >= 3 ? View.VISIBLE : View.GONE);
        btnAnswer.setVisibility(entity.getTopicType() == 2 ? View.VISIBLE : View.GONE);
        tvSelectAnswer.setVisibility(isChoiceTopic ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE on the first topic, so the row keeps its spacing.
        llLayoutUpTopic.setVisibility(currentIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        int currentItemIndex = currentIndex + 1;
        // Reads "re-upload" once the topic has any image, otherwise "take photo".
        tvUpload.setText(entity.getAnswerUrl() != null && !entity.getAnswerUrl().isEmpty() ? uploadBtnValue : photoBtnValue);
        tvNextTopic.setText(currentIndex == topicList.size() - 1 ? submitBtnValue : nextTopicBtnValue);
        // The colour span covers as many characters as the current number has digits: topic 12
        // colours characters 0–2.
        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(topicIndexFormat, currentItemIndex, topicList.size()), colorBlue, 0, String.valueOf(currentItemIndex).length()));
        //题型为2时不显示选项列表
        if (entity.getTopicType() == 2) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(isChoiceTopic ? new GridLayoutManager(AppUtils.getContext(), 4) : new LinearLayoutManager(AppUtils.getContext()));
            // A new adapter each time, so rows bind with the layout that matches this topic's
            // isChoiceTopic.
            optionAdapter = new TagAdapter<TagEntity>().bindRecyclerView(recyclerView).setItems(optionStrings).setLayoutId(isChoiceTopic?R.layout.item_live_question_topic:R.layout.item_english_answer).setItemBinder(this);
            recyclerView.setAdapter(optionAdapter);
        }
    }

    private void onImageRemove(List<String> imgUrls, int position, View img) {
        List<String> urls = new ArrayList<>(imgUrls);
        urls.remove(position);
        // Option position 0 is passed, so a photo topic's saved answer uses the first option's
        // fields.
        saveAnswer(topicList.get(currentIndex), null, urls, 0);
    }

    private void onTopicGridClick(View view) {
        // Stores the dialog so onTopicNumClick can dismiss it.
        dialog = DialogUtils.createTopicGridDialog(this, null, topicList, this);
    }

    private void onOptionClick(TagEntity data, View view) {
        // Choice topics save the tag's text against option position 0.
        saveAnswer(topicList.get(currentIndex), data.getContent(), null, 0);
    }

    private void saveAnswer(LiveEnglishPracticeTopicEntity topic, String answerContent, List<String> answerUrl, int optionPosition) {
        // Image URLs override the text answer and are joined with commas: ["a","b"] becomes "a,b",
        // and a single URL has no comma.
        String answer = TextUtils.isEmpty(answerContent) ? "" : answerContent;
        if (null != answerUrl && !answerUrl.isEmpty()) {
            StringBuilder imgUrls = new StringBuilder();
            for (int i = 0; i < answerUrl.size(); i++) {
                imgUrls.append(answerUrl.get(i)).append(i == answerUrl.size() - 1 ? "" : ",");
            }
            answer = imgUrls.toString();
        }
        // Type 2 sends the option's small id, while other types send the topic id. The
        // correct-answer field comes from the option, except for photo topics (type 3 or more),
        // which send "".
        FormBody body = FormBodies.answerBody(practiceId, topic.getTopicType() == 2 ? topic.getOptions().get(optionPosition).getSmallId() : topic.getId(), answer,
                topic.getTopicType() >= 3 ? "" : topic.getOptions().get(optionPosition).getAnswer(), String.valueOf(8));
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        // The request runs on the io scheduler and its callback runs on the main thread, where it
        // can update views.
        sendRequest("course-practice/save-answer", NetworkManager.create(StudentApi.class).saveCoursePracticeAnswer(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("course-practice/save-answer", dataMap)) {
            @Override
            protected void onSessionExpired() {
                // On session expiry the page returns to the practice list and closes.
                LiveCoursePracticeActivity.start(isLiveBack, 1);
                finish();
            }

            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {
                // Skips model and view updates once the page is finishing.
                if (isFinishing()) {
                    return;
                }
                if (topic.getTopicType() == 2) {
                    // Records this blank's answer; the topic counts as complete only when every
                    // option has a non-empty answer. Two of three blanks answered leaves it at 0.
                    List<LiveEnglishPracticeTopicEntity.OptionsBean> optionList = topic.getOptions();
                    optionList.get(optionPosition).setStuAnswer(answerContent);
                    topic.setIsComplate(allOptionsAnswered(optionList) ? 1 : 0);
                } else if (topic.getTopicType() == 1) {//选择
                    topic.setIsComplate(1);
                    topic.getOptions().get(optionPosition).setStuAnswer(answerContent);
                    //刷新选项列表
                    for (int i = 0; i < optionAdapter.getData().size(); i++) {
                        optionAdapter.getData(i).setSelected(optionAdapter.getData(i).getContent().equals(answerContent));
                    }
                    optionAdapter.notifyDataSetChanged();
                } else {
                    // Only now does the topic adopt the new URL list; the list is then rebuilt as
                    // type 3 rows, and an empty list marks the topic incomplete.
                    topic.setAnswerUrl(answerUrl);
                    topic.setIsComplate(answerUrl == null || answerUrl.isEmpty() ? 0 : 1);
                    optionAdapter.clearData();
                    optionAdapter.addData(ReportDataBuilder.buildOptionTags(topic.getOptions().get(0).getOption(), 3, "", answerUrl));
                    tvUpload.setText(AppUtils.isEmpty(answerUrl) ? photoBtnValue : uploadBtnValue);
                }
            }
        });
    }

    /**
     * Returns true for an empty option list.
     */
    private boolean allOptionsAnswered(List<LiveEnglishPracticeTopicEntity.OptionsBean> options) {
        for (LiveEnglishPracticeTopicEntity.OptionsBean option : options) {
            if (TextUtils.isEmpty(option.getStuAnswer())) {
                return false;
            }
        }
        return true;
    }

    private void checkAndSubmit() {
        // -1 is returned only for an empty list, but this is reached only from the last-topic
        // branch, where topics exist.
        int count = countUnfinished(topicList);
        if (count == 0) {
            submitTest(practiceId);
            return;
        }
        // Unfinished topics lead to a dialog showing their count, and its callback submits; with
        // none unfinished the test is submitted straight away.
        DialogUtils.showCountDialog(this, count, (dialog, action) -> onSubmitConfirmed(dialog, action));
    }

    private void onSubmitConfirmed(MaterialDialog dialog, DialogAction action) {
        submitTest(practiceId);
    }

    private int countUnfinished(List<LiveEnglishPracticeTopicEntity> list) {
        // Counts every topic whose flag is not 1, so any value other than 1 counts as unfinished.
        if (AppUtils.isEmpty(list)) return -1;
        int count = 0;
        for (LiveEnglishPracticeTopicEntity item : list) {
            if (item.getIsComplate() != 1) count++;
        }
        return count;
    }

    private void loadTopic(int index, String practiceId) {
        if (AppUtils.isEmpty(topicList)) {
            return;
        }
        // The index is persisted before the topic is drawn, under the key initView reads. No
        // bounds check happens here; callers keep index within topicList.
        SpUtils.putInt2(practiceId + "8", index);
        LiveEnglishPracticeTopicEntity entity = topicList.get(index);
        showTopic(entity, ReportDataBuilder.buildOptionTags(entity.getOptions().get(0).getOption(), entity.getTopicType(), entity.getTopicType() == 1 ? entity.getOptions().get(0).getStuAnswer() : "", entity.getAnswerUrl()));
    }

    private void submitTest(String practiceId) {
        FormBody body = FormBodies.practiceIdBody(practiceId);
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        // On success the page opens the practice list with isLiveBack and closes; the empty path
        // does nothing.
        sendRequest("course-practice/submit-test", NetworkManager.create(StudentApi.class).submitCoursePracticeTest(body), new StatusDataCallback<Object>(BugLogManager.buildBugLog("course-practice/submit-test", dataMap)) {
            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {
                if (isFinishing()) {
                    return;
                }
                LiveCoursePracticeActivity.start(isLiveBack, 1);
                finish();
            }
        });
    }

    /**
     * Packs the extras that initView reads back under the same keys.
     */
    public static void start(boolean isLiveLay, String practiceId, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLiveBack", isLiveLay);
        bundle.putString("practiceId", practiceId);
        bundle.putInt("position", position);
        AppUtils.startActivity(LiveEnglishPracticeTopicActivity.class, bundle);
    }

    private void uploadPaths(List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            // Each path becomes a File for the uploader.
            files.add(new File(path));
        }
        // The saved answer is built from the topic's existing URLs plus those this upload returned.
        CloudUploader.setUploadCallback(new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urls) {
                List<String> allUrls = new ArrayList<>();
                if (topicList.get(currentIndex).getAnswerUrl() != null) {
                    allUrls.addAll(topicList.get(currentIndex).getAnswerUrl());
                }
                // Existing URLs come first and new ones follow: one saved image plus two uploads
                // saves three URLs in that order.
                allUrls.addAll(urls);
                saveAnswer(topicList.get(currentIndex), null, allUrls, 0);
            }

            @Override
            public void onUploadFailed() {

            }
        });
        CloudUploader.uploadImages(files, 7, "");
    }

    @Override
    public void onAnswersSaved(List<LiveEnglishPracticeTopicEntity.OptionsBean> options) {
    }

    @Override
    public void onTopicNumClick(int position) {
        onStatusChanged("StatusLayout:Success");
        currentIndex = position;
        loadTopic(position, practiceId);
        dialog.dismiss();
    }

    @Override
    public void onOptionSelected(int position, String optionName) {
        saveAnswer(topicList.get(currentIndex), optionName, null, position);
    }
}
