/*
 * Shows one improvement-plan topic in answer mode, lets the student submit an answer, and then
 * shows the parse, the result and a personal note. A sticky EventBus event with tag 7 supplies the
 * topic bundle and the parent activity, builds the option grid and starts the first load in
 * onStatusRetry. Each load response sets the choice-type, has-answer and has-note flags, which
 * decide between a fresh option grid, a submit prompt or the parse view in showTopicDetail. Choice
 * answers are posted from the selected option letters, while other topics upload one picked image
 * and post its URL from onUploadSuccess. Every successful submit or delete calls onStatusRetry
 * again, using the shared fields topicNo, topicParams, navDirection and isUnsubmitted.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;
import com.dratalio.zsyte.student.net.entity.ImprovePlanDetailEntity;
import com.dratalio.zsyte.student.net.entity.OptionEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.AddNoteActivity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.alnevel.library.common.widget.CustomWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.ThreadMode;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

import adapter.TagAdapter;

import app.api.NetworkManager;

import upload.UploadCallback;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

/**
 * 题目详情页:【答题模式】
 */
@SuppressLint("WrongConstant")
public class TopicDetailAnswerModeFragment extends BaseFragment implements HomeView, ItemBinder<OptionEntity>, UploadCallback {
    @BindView(R.id.topic_detail_web_view)
    CustomWebView topicDetailWebView;
    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.topic_difficulty_rating_bar)
    MaterialRatingBar topicDifficultyRatingBar;
    @BindView(R.id.tv_topic_difficulty)
    AppCompatTextView tvTopicDifficulty;
    @BindView(R.id.tv_selected_answer)
    AppCompatTextView tvSelectedAnswer;
    @BindView(R.id.tv_topic_return)
    AppCompatTextView tvTopicReturn;
    @BindView(R.id.view_my_note_decoration)
    View viewMyNoteDecoration;
    @BindView(R.id.iv_note_icon)
    AppCompatImageView ivNoteIcon;
    @BindView(R.id.tv_note_content)
    AppCompatTextView tvNoteContent;
    @BindView(R.id.option_recycler_view)
    RecyclerView optionRecyclerView;
    @BindView(R.id.ll_layout_add_note)
    LinearLayout llLayoutAddNote;
    @BindView(R.id.ll_layout_my_note)
    LinearLayout llLayoutMyNote;
    @BindView(R.id.tv_note_delete)
    AppCompatTextView tvNoteDelete;
    @BindView(R.id.tv_submit_answer)
    AppCompatTextView tvSubmitAnswer;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.ll_layout_next_topic)
    LinearLayout llLayoutNextTopic;
    @BindString(R.string.topic_correct)
    String topicCorrect;
    @BindString(R.string.topic_error)
    String topicError;
    @BindView(R.id.tv_topic_num)
    AppCompatTextView tvTopicNum;
    @BindString(R.string.multiple_topic)
    String multipleTopic;
    @BindDrawable(R.mipmap.ic_option_gray)
    Drawable btnGrayDrawable;
    @BindDrawable(R.mipmap.ic_option_blue)
    Drawable btnBlueDrawable;
    @BindDrawable(R.mipmap.ic_option_green)
    Drawable btnGreenDrawable;
    @BindDrawable(R.mipmap.ic_option_red)
    Drawable btnRedDrawable;

    @BindView(R.id.top_topic_web_view)
    CustomWebView topicWebView;

    /**
     * Set only when the tag-7 event arrives, by casting mActivity; it stays null before that, so
     * navigation and visibility handlers check it first.
     */
    private ImprovePlanDetailActivity parentActivity;
    /**
     * Comes from the sticky event; each load writes the fetched topic content into it before the
     * header page is built from it.
     */
    private TopicDetailBundleEntity bundleEntity;
    /**
     * Created in initOptionAdapter; submitAnswer and onOptionClick read the selection state
     * straight from its data list, so the list entries are the single source of the chosen
     * options.
     */
    private TagAdapter<OptionEntity> optionAdapter;
    /**
     * The latest topic-detail response; null until the first load succeeds, which is why click
     * handlers return early on null.
     */
    private ImprovePlanDetailEntity planDetail;
    /**
     * Topic id sent with each load; replaced by previous/next navigation, by the note screen's
     * result, and by the parent activity when this page becomes visible.
     */
    private String topicNo;
    private String subjectId;
    /**
     * Sent with each load, then replaced from the response's topic content and written back to the
     * parent activity as its exam id.
     */
    private String topicParams;
    private boolean isSingleChoice = false;//是否是单选题
    /**
     * When this is false the options are clickable and the bottom button
     * submits an answer (options, or an image for non-choice topics). When true, the options are
     * disabled and the button only reveals the parse. It comes from getHaveAnswer() == "1", and a
     * missing value counts as false.
     */
    private boolean hasAnswer = true;//判断该题是否有答案，true有，false无(即不用填写答案)
    /**
     * Copied from the bundle into each response, because both submit bodies read the semester id
     * from planDetail.
     */
    private String semesterId;
    /**
     * True shows the submit prompt for topics with answers; set false after a successful submit or
     * a return from the note screen, so the next load goes to the parse view. Navigation and
     * becoming visible set it back to true.
     */
    private boolean isUnsubmitted = true;
    private boolean isMultipleChoice = false;//是否是多选题
    private boolean hasNote = false;//是否有笔记
    /**
     * Sent as isNextPage and as part of the load request tag; after a navigation click it keeps
     * that value for later reloads, such as the one after a submit.
     */
    private int navDirection = 0; //题目导航，0 默认，1 上一题，2 下一题
    private File answerImageFile;


    public static TopicDetailAnswerModeFragment newInstance() {
        return new TopicDetailAnswerModeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_detail_answer_mode;
    }

    /**
     * Only dismisses a showing loading dialog; it starts no new request.
     */
    public void onReload() {
        if(isLoadingShowing()){
            hideLoading();
        }
    }

    @Override
    public void showStatus(String tag) {
        setStatus(tag);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }

    /**
     * 删除答案
     */
    public void confirmDeleteAnswer(String tag){
        // Without loaded topic content there are no plan and topic ids to delete with.
        if (AppUtils.isNull(planDetail) || AppUtils.isNull(planDetail.getTopicContent())){
            return;
        }
        // The dialog callback forwards to deleteAnswer, so the delete request runs only from the
        // dialog's button callback.
        DialogUtils.showConfirmDialog(mActivity,(dialog, which) -> deleteAnswer(dialog, which));
    }

    private void deleteAnswer(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which){
        // These params only feed the bug log; the API call takes the plan and topic ids directly.
        requestParams = new HashMap<>();
        requestParams.put("planId", planDetail.getTopicContent().getPlanId());
        requestParams.put("topicId", planDetail.getTopicContent().getTopicId());
        // The fixed tag "improve/del-answer" is the name onDestroyView uses to cancel this
        // request.
        request("improve/del-answer", NetworkManager.create(StudentApi.class).deleteImproveAnswer(planDetail.getTopicContent().getPlanId(), planDetail.getTopicContent().getTopicId()), new StatusDataCallback<Object>(BugLogManager.buildBugLog("improve/del-answer", requestParams)) {
            @Override
            protected void onDataLoaded(Object data) {
                // Tells the page already loaded in the parse web view to run its onDeleteAnswer
                // function before the topic is fetched again.
                topicDetailWebView.loadUrl("javascript:onDeleteAnswer()");
                ToastUtils.show(AppUtils.getString(R.string.delete_success));
                if(answerImageFile != null){
                    answerImageFile.delete();
                }
                // Reloads the topic so the flags and layout follow the server state after the
                // deletion.
                onStatusRetry();
            }

            @Override
            protected void onEmpty() {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
            }
        });
    }

    public void confirmDeleteNote() {
        DialogUtils.showCancelDialog(mActivity,(dialog, which) -> deleteNote(dialog, which));
    }


    /**
     * 删除笔记
     */
    private void deleteNote(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        requestParams = new HashMap<>();
        // The plan id is sent as the note identity, and type 2 matches the third argument passed
        // to deleteNoteByTopic.
        requestParams.put("noteIdentity", planDetail.getTopicContent().getPlanId());
        requestParams.put("topicId", planDetail.getTopicContent().getTopicId());
        requestParams.put("type", 2);
        // The tag is extended with the paper and topic ids, so each topic's note deletion gets its
        // own request tag.
        request("note/del-note" + planDetail.getTopicContent().getPaperId() + planDetail.getTopicContent().getTopicId(),
                NetworkManager.create(StudentApi.class).deleteNoteByTopic(planDetail.getTopicContent().getPlanId(), planDetail.getTopicContent().getTopicId(),2),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", requestParams)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        // On success the note views are hidden locally without a reload, and the
                        // add-note entry is shown again.
                        ViewVisibilityUtils.gone(llLayoutMyNote,tvNoteContent,tvNoteDelete,
                                ivNoteIcon,viewMyNoteDecoration,viewLine);
                        llLayoutAddNote.setVisibility(View.VISIBLE);
                        ToastUtils.show(AppUtils.getString(R.string.delete_success));
                    }
                    @Override
                    protected void onEmpty() {
                    }
                });
    }

    @OnClick({R.id.tv_submit_answer,
            R.id.ll_layout_up_topic,
            R.id.ll_layout_add_note,
            R.id.ll_layout_next_topic,
            R.id.tv_note_delete})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_layout_up_topic:
            case R.id.ll_layout_next_topic://题目上/下一题
                // Clicks are ignored while no detail is loaded or while the status layout is still
                // loading, so a second fetch can't start over a running one.
                if (planDetail == null || TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    return;
                }
                // A newly opened topic starts in the submit-prompt state.
                isUnsubmitted = true;
                // The neighbour's id comes from the current response; direction code 2 means next
                // and 1 means previous, as sent in isNextPage.
                topicNo = v.getId() == R.id.ll_layout_next_topic ? planDetail.getNextTopicId() : planDetail.getPreTopicId();
                if(v.getId() == R.id.ll_layout_next_topic){
                    navDirection = 2;
                }else{
                    navDirection =1;
                }
                // Keeps the parent's topic number in step and takes topicParams from its exam id,
                // which the last load wrote there.
                if (parentActivity != null) {
                    topicParams = parentActivity.getExamId();
                    parentActivity.setTopicNo(topicNo);
                }
                onStatusRetry();
                break;
            case R.id.ll_layout_add_note://笔记
                if (planDetail == null) {
                    return;
                }
                // Detaches this fragment as the upload receiver before the note screen opens; a
                // later onStatusRetry attaches it again.
                CloudUploader.clearUploadCallback();
                Bundle bundle = new Bundle();
                bundle.putString("noteIdentity", planDetail.getTopicContent().getPlanId());
                bundle.putString("topicNo", topicNo);
                bundle.putString("topicId", planDetail.getTopicContent().getTopicId());
                bundle.putString("className", getClass().getSimpleName());
                // Request code 101 is the one onActivityResult handles; className passes this
                // fragment's simple class name to the note screen.
                AppUtils.startActivityForResult(this, AddNoteActivity.class, 101, bundle);
                break;
            case R.id.tv_note_delete://删除笔记
                if (planDetail == null) {
                    return;
                }
                confirmDeleteNote();
                break;
            case R.id.tv_submit_answer: //提交答案
                // Here hasAnswer is false: choice topics post the selected options, while all
                // other topics answer with one picked image.
                if (!hasAnswer) {//选项提交答案
                    if (!isSingleChoice && !isMultipleChoice) {
                        // Both storage permissions must be granted to open the picker at once;
                        // otherwise a confirm popup explains the album access and opens the same
                        // picker on confirm.
                        int writePermission = ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int readPermission = ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                            PictureHelper.openMultiPickerFragment(TopicDetailAnswerModeFragment.this, 1,
                                    new PictureHelper.PictureResultCallback() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            super.onResult(result);
                                            // Only the first result is read, since the picker was
                                            // opened with a limit of 1. On Android Q and later a
                                            // non-empty sandbox copy path is preferred, then the
                                            // real path, then the raw path.
                                            String path = SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())? result.get(0).getAndroidQToPath() : (!TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath());
                                            File imageFile = new File(path);
                                            // The upload starts only when the file exists at the
                                            // chosen path; otherwise nothing happens and no
                                            // message is shown.
                                            if(imageFile.exists() ){
                                                uploadNoteImage(imageFile);
                                            }
                                        }
                                    });
                        }else{
                            new com.lxj.xpopup.XPopup.Builder(parentActivity)
                                    .asConfirm("温馨提示",
                                            "此app需要访问您的相册权限，以便您做作业、修改个人头像、上传意见反馈等方面需要上传图片",
                                            new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    PictureHelper.openMultiPickerFragment(TopicDetailAnswerModeFragment.this, 1,
                                                            new PictureHelper.PictureResultCallback() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    super.onResult(result);
                                                                    String path = SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())? result.get(0).getAndroidQToPath() : (!TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath());
                                                                    File imageFile = new File(path);
                                                                    if(imageFile.exists() ){
                                                                        uploadNoteImage(imageFile);
                                                                    }
                                                                }
                                                            });
                                                }
                                            }).show();

                        }
                        // Returning here keeps non-choice topics away from submitAnswer, whose
                        // option list would be empty for them.
                        return;
                    }
                    submitAnswer();
                } else {//查看答案
                    if (planDetail == null) {
                        return;
                    }
                    // With hasAnswer true the button only reveals the parse; options with results
                    // are shown only for single or multiple choice topics.
                    showTopicDetail(planDetail, true, isSingleChoice || isMultipleChoice);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The loading dialog shown here is dismissed in onUploadSuccess, which receives the uploaded
     * URLs.
     */
    private void uploadNoteImage(File imageFile){
        // Upload type 3 with the plan id; the result arrives in onUploadSuccess, which dismisses
        // this loading dialog.
        showLoading();
        List<File> imgs = new ArrayList<>();
        imgs.add(imageFile);
        CloudUploader.uploadImages(imgs,3,planDetail.getTopicContent().getPlanId());
    }

    /**
     * 选项提交答案
     */
    private void submitAnswer() {
        // Joins the selected option letters with "、"; for example, A and C selected gives "A、C、"
        // and then "A、C" after the trailing separator is removed.
        StringBuilder sb = new StringBuilder();
        // With no options loaded the method returns without any message.
        if (AppUtils.isEmpty(optionAdapter.getData())) {
            return;
        }
        for (int i = 0; i < optionAdapter.getData().size(); i++) {
            if (optionAdapter.getData().get(i).isSelected()) {
                sb.append(optionAdapter.getData().get(i).getContent());
                sb.append("、");
            }
        }

        if (TextUtils.isEmpty(sb)) {
            ToastUtils.show(AppUtils.getString(R.string.unselected_answer));
            return;
        }
        // The separator "、" is one char, so a single deleteCharAt removes it.
        sb.deleteCharAt(sb.length() - 1);
        // The topic type must be a numeric string here, because Integer.valueOf throws on anything
        // else, including null.
        SubmitAnswerBody body = new SubmitAnswerBody(
                planDetail.getTopicContent().getPlanId(),
                planDetail.getTopicContent().getTopicId(), sb.toString(),
                Integer.valueOf(planDetail.getTopicContent().getTopicType()),
                planDetail.getSemesterId());
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        request("improve/submit-answer", NetworkManager.create(StudentApi.class).submitImproveAnswer(body),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/submit-answer", requestParams)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        ToastUtils.show( AppUtils.getString(R.string.submit_answer_success));
                        isUnsubmitted = false;
                        onStatusRetry();
                        hideLoading();
                    }

                    @Override
                    protected void onEmpty() {
                        ToastUtils.show(AppUtils.getString(R.string.submit_answer_success));
                        isUnsubmitted = false;//该题已经提交了答案
                        onStatusRetry();
                        hideLoading();
                    }
                });
    }

    /**
     * Sticky delivery on the main thread means an event posted before lazyLoadData registers this
     * fragment is still received; only tag 7 is handled.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTopicDetailBundleEntity(EventBusEntity event) {
        if (7 == event.getTag()) {
            bundleEntity = (TopicDetailBundleEntity) event.getEntity();
            if (bundleEntity == null) {
                setStatus("StatusLayout:Empty");
                return;
            }
            // mActivity must be an ImprovePlanDetailActivity, otherwise the cast throws
            // ClassCastException.
            parentActivity = (ImprovePlanDetailActivity) mActivity;
            topicNo = parentActivity.getTopicNo();
            topicParams = parentActivity.getExamId();
            semesterId = bundleEntity.getSemesterId();
            subjectId = bundleEntity.getSubjectId();
            // The adapter has to exist before onStatusRetry's response fills the options.
            initOptionAdapter();
            onStatusRetry();
        }
    }

    private void initOptionAdapter() {
        optionRecyclerView.setHasFixedSize(true);
        // Four options per row.
        optionRecyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 4));
        optionRecyclerView.addItemDecoration(new GridSpacingDecoration(30, 4, true));
        // bindItem is the bind listener, so each row is drawn by this fragment.
        optionAdapter = new TagAdapter<OptionEntity>().bindRecyclerView(optionRecyclerView).setLayoutId(R.layout.item_tag_tv)
                .setOnBindListener(this);
        optionRecyclerView.setAdapter(optionAdapter);
    }


    @Override
    public void bindItem(ItemViewHolder holder, int position, OptionEntity entity) {
        AppCompatTextView itemText = holder.getView(R.id.tv_item_tag);
        itemText.setText(entity.getContent());
        itemText.setSelected(entity.isSelected());
        itemText.setBackground(entity.getBgDrawable());
        itemText.setEnabled(!hasAnswer);
        // The adapter position is captured at bind time and passed to the click handler.
        itemText.setOnClickListener(v -> onOptionClick(position, itemText, v));
    }

    /**
     * Single choice marks only the clicked option blue, turns all others gray and refreshes the
     * whole list. Multiple choice toggles one entry based on the view's current state: a view that
     * is not selected makes its entry selected and blue, and a selected one becomes unselected and
     * gray. Both lines read the view before notifyItemChanged rebinds it.
     */
    private void onOptionClick(int position, AppCompatTextView itemText, View v) {
        if (!isMultipleChoice) {//单选
            for (int i = 0; i < optionAdapter.getData().size(); i++) {
                optionAdapter.getData().get(i).setSelected(i == position);
                optionAdapter.getData().get(i).setBgDrawable(i == position ? btnBlueDrawable : btnGrayDrawable);
            }
            optionAdapter.notifyDataSetChanged();
        } else {//多选
            optionAdapter.getData().get(position).setSelected(!itemText.isSelected());
            optionAdapter.getData().get(position).setBgDrawable(!itemText.isSelected() ? btnBlueDrawable : btnGrayDrawable);
            optionAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Registering here lets the sticky tag-7 event trigger the first load; the upload callback
        // is also attached.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        CloudUploader.setUploadCallback(this);
    }

    @Override
    protected void onStatusRetry() {
        // The upload callback is re-registered on every reload, so image uploads are delivered to
        // onUploadSuccess again after the note screen has cleared it.
        CloudUploader.setUploadCallback(this);
        // These params feed only the bug log; the request tag joins every argument plus "1", so
        // each topic and direction gets a distinct tag.
        requestParams = new HashMap<>();
        requestParams.put("topicNo", topicNo);
        requestParams.put("subjectId", subjectId);
        requestParams.put("topicParams", topicParams);
        requestParams.put("isNextPage",navDirection);
        request("improve/topic-detail" + topicNo + subjectId + topicParams + navDirection + "1",
                NetworkManager.create(StudentApi.class).getImproveTopicDetail(topicNo, "1", subjectId, topicParams, navDirection),
                new StatusDataCallback<ImprovePlanDetailEntity>(this, 0, BugLogManager.buildBugLog("improve/topic-detail", requestParams)) {
                    @Override
                    protected void onEmpty() {
                        TopicDetailAnswerModeFragment.this.showStatus("StatusLayout:Empty");

                    }

                    @Override
                    protected void onDataLoaded(ImprovePlanDetailEntity data) {
                        // A null body is shown as the empty status, like an empty response.
                        if (data == null) {
                            TopicDetailAnswerModeFragment.this.showStatus("StatusLayout:Empty");
                            return;
                        }
                        planDetail = data;
                        // The response has the semester id stamped from the bundle, because both
                        // submit bodies read it from planDetail.
                        planDetail.setSemesterId(semesterId);
                        if (data.getTopicContent() != null) {
                            // topicParams is refreshed from the response and then pushed to the
                            // parent as its exam id.
                            topicParams = data.getTopicContent().getTopicParams();
                        }
                        if (parentActivity != null) {
                            parentActivity.setExamId(topicParams);
                        }
                        if (data.getTopicContent() != null) {
                            // The bundle gets the new topic content before the header HTML is
                            // built from it.
                            bundleEntity.setTopicBean(data.getTopicContent());
                            // A haveNote of "1" means a note exists; a missing value defaults to
                            // "0", which means no note.
                            hasNote = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent()
                                    .getHaveNote(), "0"), "1");
                            // The basicType codes depend on isQxk. For qxk topics 1 or 2 means
                            // single and 3 or 4 means multiple; otherwise 1 is single and 2 or 11
                            // is multiple. For example, "2" is single for qxk and multiple
                            // otherwise. Any other code is neither, so the topic is answered with
                            // an image.
                            if (data.getTopicContent().isQxk()) {
                                //是否是单选题
                                isSingleChoice  = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "1")
                                        || TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "2");
                            } else {
                                //是否是单选题
                                isSingleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "1");
                            }

                            if (data.getTopicContent().isQxk()) {
                                //是否是多选题
                                isMultipleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "3")
                                        || TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "4");
                            } else {
                                //是否是多选题
                                isMultipleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "2")
                                        || TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getBasicType(), "0"), "11");
                            }

                            hasAnswer = TextUtils.equals(AppUtils.defaultIfEmpty(data.getTopicContent().getHaveAnswer(), "0"), "1");
                            // Progress is twice the method difficulty, so "3" gives 6; a
                            // non-numeric value throws here.
                            topicDifficultyRatingBar.setProgress(Integer.valueOf(data.getTopicContent().getMethodDifficulty()) * 2);

                            // 设置内容
                            topicWebView.initWebChromeClient();
                            topicWebView.loadHtmlData( TopicHtmlBuilder.buildSimpleDetailHtml(bundleEntity));

                        }


                        // Multiple-choice topics get the multipleTopic suffix after the shown
                        // number.
                        tvTopicNum.setText(isMultipleChoice ? data.getCurrentShowTopicNo() + multipleTopic : data.getCurrentShowTopicNo());
                        // INVISIBLE rather than GONE keeps the navigation bar's layout when there
                        // is no previous or next topic.
                        llLayoutUpTopic.setVisibility(TextUtils.isEmpty(data.getPreTopicId())? View.INVISIBLE : View.VISIBLE);
                        llLayoutNextTopic.setVisibility(TextUtils.isEmpty(data.getNextTopicId())? View.INVISIBLE : View.VISIBLE);
                        // Colors the first characters of the formatted index, as many as the
                        // current number has (1 for "3", 2 for "12"); a null number colors
                        // nothing.
                        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(
                                String.format(
                                        AppUtils.getString(R.string.topic_format_index),
                                        data.getCurrentShowTopicNo(), data.getListTotal()),
                                AppUtils.getColor(R.color.color_main), 0,
                                data.getCurrentShowTopicNo() == null ? 0
                                        : data.getCurrentShowTopicNo().length()));
                        // Topic without an answer yet: the options are editable and the parse and
                        // note areas are hidden.
                        if (!hasAnswer) {//没有答案
                            // 查看总答案按钮
                            tvSubmitAnswer.setVisibility(View.VISIBLE);
                            tvSubmitAnswer
                                    .setText(AppUtils.getString(R.string.check_total_answer));
                            ViewVisibilityUtils.gone(llLayoutAddNote,tvNoteDelete,
                                    llLayoutMyNote,viewMyNoteDecoration, tvNoteContent,
                                    ivNoteIcon, topicDetailWebView, tvTopicReturn,viewLine);
                            tvSelectedAnswer.setVisibility(isSingleChoice || isMultipleChoice ? View.VISIBLE : View.GONE);
                            optionRecyclerView.setVisibility(isSingleChoice || isMultipleChoice ? View.VISIBLE : View.GONE);
                            if (isSingleChoice || isMultipleChoice) {
                                // false builds plain gray letters with no result colours.
                                TopicDetailAnswerModeFragment.this.fillOptions(false, data);
                            }
                        } else {
                            // The topic already has an answer: the parse is shown after a submit
                            // or a note save, otherwise the submit prompt is shown.
                            if (!isUnsubmitted) {
                                showTopicDetail(data, true,isSingleChoice || isMultipleChoice);
                            } else {//没有提交答案
                                ViewVisibilityUtils.gone(viewLine,tvSelectedAnswer, optionRecyclerView,
                                        viewMyNoteDecoration, ivNoteIcon, llLayoutAddNote,
                                        tvNoteDelete, llLayoutMyNote, tvNoteContent, topicDetailWebView,
                                        tvTopicReturn);
                                ViewVisibilityUtils.visible(tvSubmitAnswer);
                                tvSubmitAnswer.setText(AppUtils.getString(R.string.submit_answer_topic));
                            }
                        }
                    }
                });

    }

    /**
     * 加载题目详情
     */
    private void showTopicDetail(ImprovePlanDetailEntity data, boolean keepResultStatus, boolean hasOption) {
        // Both callers pass true for keepResultStatus, so choice topics always get result colours
        // here.
        if (hasOption) {//单选、多选显示选项
            ViewVisibilityUtils.visible(tvSelectedAnswer, optionRecyclerView, tvTopicReturn);
            fillOptions(keepResultStatus, data);
        } else {//简答不显示选项框
            ViewVisibilityUtils.gone(tvSelectedAnswer, optionRecyclerView, tvTopicReturn);
        }
        // 隐藏提交按钮
        ViewVisibilityUtils.gone(tvSubmitAnswer);
        topicDetailWebView.setVisibility(View.VISIBLE);
        topicDetailWebView.initWebChromeClient();
        // Without topic content the parse web view stays visible but empty, and the note area is
        // left unchanged.
        if (AppUtils.isNull(data.getTopicContent())) {
            return;
        }
        // The bridge is exposed to the page script as "JsTopicListener" and carries the parse
        // video, parse content and topic id.
        topicDetailWebView.loadHtmlData(TopicHtmlBuilder.buildTopicPageWithScript(
                data.getTopicContent(), true, true));
        VideoPlayEntity entity = new VideoPlayEntity(data.getTopicContent().getParseVideo(),data.getTopicContent().getParseContent(),data.getTopicContent().getTopicId());
        topicDetailWebView.addJavascriptInterface(new TopicWebBridge<>(entity, this), "JsTopicListener");

        // The note text and note image are each shown only when non-empty.
        if (hasNote) {
            ViewVisibilityUtils.visible(llLayoutMyNote, tvNoteDelete,
                    viewMyNoteDecoration,viewLine);
            llLayoutAddNote.setVisibility(View.GONE);
            tvNoteContent.setText(data.getTopicContent().getNoteDetail());
            ImageLoader.loadUrl(ivNoteIcon, data.getTopicContent().getNoteImage());
            tvNoteContent.setVisibility(TextUtils.isEmpty(data.getTopicContent().getNoteDetail())
                    ? View.GONE
                    : View.VISIBLE);
            ivNoteIcon.setVisibility(TextUtils
                    .isEmpty(data.getTopicContent().getNoteImage()) ? View.GONE
                    : View.VISIBLE);
        } else {
            llLayoutAddNote.setVisibility(View.VISIBLE);
            ViewVisibilityUtils.gone(tvNoteDelete, llLayoutMyNote,
                    tvNoteContent, ivNoteIcon, viewMyNoteDecoration, viewLine);
        }
    }

    /**
     * 填入当前题目的选项
     */
    private void fillOptions(boolean keepResultStatus, ImprovePlanDetailEntity data) {
        // Without options the adapter keeps its current items.
        if (AppUtils.isEmpty(data.getTopicContent().getTopicOption())) {
            return;
        }

        optionAdapter.removeAll();
        List<OptionEntity> contentEntities = new ArrayList<>();

        // Labels come from the index: 'a' + i uppercased, so index 0 is "A" and index 2 is "C".
        if (!keepResultStatus) { // 无结果展示状态--仅展示选项
            for (int i = 0; i < data.getTopicContent().getTopicOption().size(); i++) {
                contentEntities.add(new OptionEntity(false, btnGrayDrawable, String.valueOf(Character.toUpperCase((char) ('a' + i)))));
            }
            optionAdapter.addAll(contentEntities);
            return;
        }

        // isRight is exact string equality, so "A、C" matches "A、C" but "C、A" does not; a null own
        // answer counts as "".
        String answer = data.getTopicContent().getCorrectAnswer();
        String myAnswer = data.getTopicContent().getAnswer() == null ? "" : data.getTopicContent().getAnswer();
        boolean isRight = TextUtils.equals(myAnswer,answer);
        tvTopicReturn.setText(isRight ? topicCorrect : topicError);
        tvTopicReturn.setEnabled(isRight);
        // Single choice: your pick is green if right and red if wrong, the correct option is
        // green, and the others are gray.
        if (!isMultipleChoice) {//单选
            for (int i = 0; i < data.getTopicContent().getTopicOption().size(); i++) {
                String title = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                if (TextUtils.equals(myAnswer, title)) {
                    contentEntities.add(new OptionEntity(true, isRight ? btnGreenDrawable : btnRedDrawable,title));
                } else if (TextUtils.equals(answer, title)) {
                    contentEntities.add(new OptionEntity(true,btnGreenDrawable,title));
                } else {
                    contentEntities.add(new OptionEntity(false,btnGrayDrawable,title));
                }
            }
            optionAdapter.addAll(contentEntities);
        } else {//多选
            // Both answers are split on "、". For example, mine "A、B" and correct "A、C" make
            // isRight false, so A and B are red, C is green and D is gray; an empty own answer
            // matches no letter.
            List<String> myAnswers = myAnswer.contains("、") ? Arrays.asList(myAnswer.split("、"))
                    : Collections.singletonList(myAnswer);
            List<String> correctAnswer = answer.contains("、") ? Arrays.asList(answer.split("、"))
                    : Collections.singletonList(answer);
            for (int i = 0; i < data.getTopicContent().getTopicOption().size(); i++) {
                String title = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                if (myAnswers.contains(title)) {//我选的答案
                    contentEntities.add(new OptionEntity(true,isRight ? btnGreenDrawable : btnRedDrawable,title));
                } else if (correctAnswer.contains(title)) {//正确答案
                    contentEntities.add(new OptionEntity(true,btnGreenDrawable,title));
                } else {
                    contentEntities.add(new OptionEntity(false,btnGrayDrawable,title));
                }
            }
            optionAdapter.addAll(contentEntities);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 101:
                // A result from the note screen (request code 101) needs extras; its topicNo
                // replaces the current one, and isUnsubmitted false makes the reload show the
                // parse with the new note.
                if(data.getExtras() == null){
                    return;
                }
                topicNo = data.getExtras().getString("topicNo");
                if (parentActivity != null) parentActivity.setTopicNo(topicNo);
                isUnsubmitted = false;
                onStatusRetry();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Both web views are released, the two fixed-tag requests are cancelled, and the EventBus
        // and upload registrations are undone before the view goes.
        if (topicWebView != null) {
            topicWebView.destroyWebView();
        }
        if (topicDetailWebView != null) {
            topicDetailWebView.destroyWebView();
        }
        NetworkManager.getInstance().cancel("improve/del-answer");
        NetworkManager.getInstance().cancel("improve/submit-answer");
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        CloudUploader.clearUploadCallback();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && parentActivity != null) {
            isUnsubmitted = true;
            topicNo = parentActivity.getTopicNo();
            topicParams = parentActivity.getExamId();
            onStatusRetry();
        }
    }

    @Override
    public void onUploadSuccess(List<String> imageUrls) {
        if(isLoadingShowing()){
            hideLoading();
        }
        if (AppUtils.isEmpty(imageUrls)){
            return;
        }
        String planId = planDetail.getTopicContent().getPlanId();
        String topicId = planDetail.getTopicContent().getTopicId();
        String topicType =  planDetail.getTopicContent().getTopicType();
        String semesterId = planDetail.getSemesterId();
        SubmitAnswerBody body = new SubmitAnswerBody(
                planId,
                topicId,
                topicType,
                NumberUtil.parseIntSafe(topicType),
                semesterId,
                imageUrls.get(0));
        // The response is mapped through ResponseChecker before the callback; the tag joins the
        // plan, topic, type and semester values.
        request("improve/new-submit-answer" + planId + topicId + topicType + semesterId, NetworkManager.create(StudentApi.class).submitNewImproveAnswer(body).map(new ResponseChecker<>()),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/new-submit-answer", requestParams)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        ToastUtils.show( AppUtils.getString(R.string.submit_answer_success));
                        // As with option answers, isUnsubmitted false lets the reload move to the
                        // parse view.
                        isUnsubmitted = false;
                        onStatusRetry();
                        hideLoading();
                    }
                    @Override
                    protected void onEmpty() {

                    }
                });
    }
}
