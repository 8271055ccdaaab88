/*
 * Shows one improvement-plan topic read-only inside ImprovePlanDetailActivity, with previous/next
 * navigation and the student's note for that topic. Loading starts when a sticky EventBus event
 * with tag 7 delivers the bundle entity; the handler then copies topic number, subject and exam id
 * from the host and calls onStatusRetry. onStatusRetry requests the topic detail and fills the web
 * view, rating bar, index text and note area. Navigation taps, the note editor's result and
 * becoming visible change topicNo or topicParams and reload, writing the topic number back to the
 * host. Deleting a note sends its own request after a confirmation dialog.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ImprovePlanDetailEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.AddNoteActivity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import app.storage.ImageLoader;
import com.alnevel.library.common.widget.CustomWebView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.ThreadMode;

import view.HomeView;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

/**
 * 描    述:题目详情 （查看模式）
 */
@SuppressLint("WrongConstant")
public class TopicDetailSeeModeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.tv_topic_num)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.tv_note_delete)
    AppCompatTextView tvNoteDelete, tvNoteContent;
    @BindView(R.id.ll_layout_my_note)
    LinearLayout llLayoutMyNote, llLayoutAddNote, llLayoutUpTopic, llLayoutNextTopic;
    @BindView(R.id.topic_difficulty_rating_bar)
    MaterialRatingBar topicDifficultyRatingBar;
    @BindView(R.id.topic_detail_web_view)
    CustomWebView mWebView;

    @BindView(R.id.view_my_note_decoration)
    View viewMyNoteDecoration, viewLine;

    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.iv_note_icon)
    AppCompatImageView ivNoteIcon;
    /**
     * These are the inputs of every detail request. topicParams is read from and written back to
     * the host's exam id, and topicNo to the host's topic number.
     */
    private String topicNo, topicParams, subjectId;
    private boolean hasNote = false;
    /**
     * Starts at 0 and keeps the last navigation direction, so later reloads that are not
     * navigation still send it. These include retries, the note result and becoming visible.
     */
    private int pageDirection = 0;//1：上一题，2：下一题
    /**
     * Arrives with the sticky event. onDataLoaded writes the topic into it and renders HTML from
     * it, so it must be set before any load completes.
     */
    private TopicDetailBundleEntity bundleEntity;
    private ImprovePlanDetailActivity planActivity;
    /**
     * Last successful response. It is null until then, and the click handlers return early while
     * it is null.
     */
    private ImprovePlanDetailEntity detailEntity;

    public static TopicDetailSeeModeFragment newInstance() {
        return new TopicDetailSeeModeFragment();
    }

    @Override
    public void showStatus(String statusType) {
        showStatusView(statusType);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_detail_see_mode;
    }

    @Override
    protected void lazyLoadData() {
        // Registration waits for the lazy load. Because the subscriber is sticky, a tag 7 event
        // posted earlier is delivered right away and starts the first load.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the note editor opened with request code 101 reloads the
        // topic. The editor may hand back a different topic number, which replaces the current one
        // before reloading.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode != 101)//表示没有添加或编辑笔记
            return;
        if (data.getExtras() == null) return;
        topicNo = data.getExtras().getString("topicNo");
        if (planActivity != null) planActivity.setTopicNo(topicNo);
        onStatusRetry();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) mWebView.destroyWebView();
        // Pairs with the registration in lazyLoadData so the bus no longer calls into this
        // fragment after its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void onStatusRetry() {
        // A fresh map is built for each request, and here it is passed to buildBugLog for the
        // callback.
        paramsMap = null;
        paramsMap = new HashMap<>();
        paramsMap.put("topicNo", topicNo);
        paramsMap.put("subjectId", subjectId);
        paramsMap.put("topicParams", topicParams);
        paramsMap.put("isNextPage", pageDirection);
        // The key concatenates every input with no separators. For example, topicNo "T1",
        // subjectId "5", topicParams "E9" and direction 2 give "improve/topic-detailT15E922".
        sendRequest("improve/topic-detail" + topicNo + subjectId + topicParams + pageDirection + "2",
                NetworkManager.create(StudentApi.class).getImproveTopicDetail(topicNo, "2", subjectId, topicParams, pageDirection),
                new StatusDataCallback<ImprovePlanDetailEntity>(this, 0, BugLogManager.buildBugLog("improve/topic-detail", paramsMap)) {

                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onDataLoaded(ImprovePlanDetailEntity entity) {
                        // A null entity or topic content is shown the same way as an empty
                        // response.
                        if (entity == null || entity.getTopicContent() == null) {
                            showStatus("StatusLayout:Empty");
                            return;
                        }
                        detailEntity = entity;

                        // The server's topic params replace the stored ones and are pushed to the
                        // host, so later reads of getExamId, such as in navigation, see the new
                        // value.
                        topicParams = entity.getTopicContent().getTopicParams();
                        if (planActivity != null)
                            planActivity.setExamId(topicParams);
                        // When the server returns no neighbour id, the arrow is made INVISIBLE
                        // rather than GONE, so it keeps its space in the bottom bar.
                        llLayoutUpTopic.setVisibility(TextUtils.isEmpty(entity.getPreTopicId()) ? View.INVISIBLE : View.VISIBLE);
                        llLayoutNextTopic.setVisibility(TextUtils.isEmpty(entity.getNextTopicId()) ? View.INVISIBLE : View.VISIBLE);
                        // Only the first N characters are colored, where N is the length of the
                        // current topic number. With current number "12", the first two characters
                        // of the formatted text take color_4681E6.
                        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.topic_index_num),
                                entity.getCurrentShowTopicNo(), entity.getListTotal()), AppUtils.getColor(R.color.color_4681E6),
                                0, entity.getCurrentShowTopicNo().length()));

                        // The parsed difficulty is doubled, so "3" becomes progress 6.
                        topicDifficultyRatingBar.setProgress(NumberUtil.parseIntSafe(entity.getTopicContent().getMethodDifficulty()) * 2);
                        tvTopicNum.setText(entity.getTopicContent().getTopicId());
                        // The topic content is stored in the bundle before buildDetailHtml reads
                        // it.
                        bundleEntity.setTopicBean(entity.getTopicContent());
                        mWebView.initWebChromeClient();
                        mWebView.loadHtmlData(TopicHtmlBuilder.buildDetailHtml(bundleEntity));
                        VideoPlayEntity videoPlayEntity = new VideoPlayEntity(entity.getTopicContent().getParseVideo(),
                                entity.getTopicContent().getSourceTitle(), entity.getTopicContent().getTopicId());
                        // Page script reaches the bridge under the name JsTopicListener. The
                        // bridge carries this topic's parse video, source title and topic id.
                        mWebView.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, TopicDetailSeeModeFragment.this), "JsTopicListener");
                        // A note counts as present only when haveNote is exactly "1". Its text and
                        // image are then each shown only if non-empty. Otherwise the whole note
                        // block is hidden and the add-note entry shown.
                        hasNote = entity.getTopicContent().getHaveNote().equals("1");
                        if (hasNote) {
                            ViewVisibilityUtils.setVisible(llLayoutMyNote, tvNoteDelete, viewLine, viewMyNoteDecoration);
                            llLayoutAddNote.setVisibility(View.GONE);

                            tvNoteContent.setVisibility(TextUtils.isEmpty(entity.getTopicContent().getNoteDetail()) ? View.GONE : View.VISIBLE);
                            ivNoteIcon.setVisibility(TextUtils.isEmpty(entity.getTopicContent().getNoteImage()) ? View.GONE : View.VISIBLE);

                            tvNoteContent.setText(entity.getTopicContent().getNoteDetail());
                            ImageLoader.loadUrl(ivNoteIcon, entity.getTopicContent().getNoteImage());
                        } else {
                            ViewVisibilityUtils.setGone(llLayoutMyNote, tvNoteDelete, viewLine, viewMyNoteDecoration, tvNoteContent, ivNoteIcon);
                            llLayoutAddNote.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity entity) {
        // Events with other tags are ignored. A null payload shows the empty state and makes no
        // request.
        if (7 == entity.getTag()) {
            bundleEntity = (TopicDetailBundleEntity) entity.getEntity();
            if (bundleEntity == null) {
                showStatus("StatusLayout:Empty");
                return;
            }
            // The host must be ImprovePlanDetailActivity or this cast throws. The first request
            // uses the topic number, subject id and exam id the host holds.
            planActivity = (ImprovePlanDetailActivity) activity;
            topicNo = planActivity.getTopicNo();
            subjectId = planActivity.getSubjectId();
            topicParams = planActivity.getExamId();
            onStatusRetry();
        }
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout_add_note: {
                Bundle bundle = new Bundle();
                // Opens the note editor with request code 101, which onActivityResult checks on
                // return. className carries this fragment's simple name.
                if (AppUtils.isNull(detailEntity)) return;
                bundle.putString("noteIdentity", detailEntity.getTopicContent().getPlanId());
                bundle.putString("topicNo", topicNo);
                bundle.putString("topicId", detailEntity.getTopicContent().getTopicId());
                bundle.putString("className", getClass().getSimpleName());
                AppUtils.startActivityForResult(TopicDetailSeeModeFragment.this, AddNoteActivity.class, 101, bundle);
            }
            break;
            case R.id.ll_layout_up_topic:
            case R.id.ll_layout_next_topic: {
                // Taps are ignored before the first load and while the status layout shows
                // loading, so a second navigation request cannot start mid-load.
                if (AppUtils.isNull(detailEntity) ||
                        TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")
                ) return;
                // Next uses nextTopicId with direction 2, and previous uses preTopicId with
                // direction 1. The new number is written to the host before the reload.
                topicNo = view.getId() == R.id.ll_layout_next_topic ? detailEntity.getNextTopicId() : detailEntity.getPreTopicId();
                pageDirection = view.getId() == R.id.ll_layout_next_topic ?
                        2 : 1;
                topicParams = planActivity.getExamId();
                planActivity.setTopicNo(topicNo);
                onStatusRetry();
            }
            break;
            case R.id.tv_note_delete: {
                // The note id is read from detailEntity when the dialog button is pressed, not
                // when the dialog opened.
                DialogUtils.showCancelDialog(activity, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (AppUtils.isNull(detailEntity)) return;
                        paramsMap = null;
                        paramsMap = new HashMap<>();
                        paramsMap.put("noteId", detailEntity.getTopicContent().getNoteId());
                        sendRequest("note/del-note" + detailEntity.getTopicContent().getNoteId(),
                                NetworkManager.create(StudentApi.class).deleteNote(detailEntity.getTopicContent().getNoteId()),
                                new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", paramsMap)) {
                                    @Override
                                    protected void onDataLoaded(Object data) {
                                        // On success the note block is hidden and the add-note
                                        // entry shown without reloading the topic. An empty
                                        // response leaves the screen unchanged.
                                        ViewVisibilityUtils.setGone(llLayoutMyNote, tvNoteDelete, viewLine,
                                                viewMyNoteDecoration, tvNoteContent, ivNoteIcon);
                                        llLayoutAddNote.setVisibility(View.VISIBLE);
                                        ToastUtils.showToast(AppUtils.getString(R.string.delete_successfully));
                                    }

                                    @Override
                                    protected void onEmpty() {

                                    }
                                });
                    }
                });
            }
            break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads from the host's current topic number and exam id. Until the
        // bundle event arrives, planActivity is null and nothing happens.
        if (isVisibleToUser && planActivity != null) {
            topicNo = planActivity.getTopicNo();
            topicParams = planActivity.getExamId();
            onStatusRetry();
        }
    }

}
