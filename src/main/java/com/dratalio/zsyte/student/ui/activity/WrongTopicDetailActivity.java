/*
 * Shows one wrong-answer topic in detail: the topic rendered as HTML in a web view, a grid of
 * error-cause tags, a mastered toggle, the learner's note, and previous/next navigation. Loading
 * starts when a sticky EventBus event with tag 6 delivers a TopicDetailBundleEntity; that handler
 * stores the topic number and subject, builds the tag grid, then calls onStatusRetry, which
 * fetches the detail and fills every section. The fields topicNo, topicId, paperId, isMester and
 * wrongAnalys are shared state: the detail response overwrites them, and clicks update them before
 * sending a change. Changing topic, returning from another screen with a new topic number, or
 * retrying all go through onStatusRetry again.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TagAdapter;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import binder.ItemBinder;

import app.cache.BugLogManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import view.HomeView;

import holder.ItemViewHolder;

import app.api.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

/**
 * Acts as its own HomeView, so the status callbacks can switch between loading, content and
 * message views, and as the ItemBinder that fills each cell of the tag grid.
 */
public class WrongTopicDetailActivity extends BaseActivity implements HomeView, ItemBinder<TagEntity> {
    @BindView(R.id.web_view)
    CustomWebView mWebView;
    @BindView(R.id.tv_wrong_topic_analysis_selected)
    AppCompatTextView tvWrongTopicAnalysisSelected;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_wrong_topic_analysis)
    LinearLayout llLayoutWrongTopicAnalysis;
    @BindView(R.id.tv_note_delete)
    AppCompatTextView tvNoteDelete;
    @BindView(R.id.iv_note_icon)
    AppCompatImageView ivNoteIcon;
    @BindView(R.id.tv_note_content)
    AppCompatTextView tvNoteContent;
    @BindView(R.id.ll_layout_my_note)
    LinearLayout llLayoutMyNote;
    @BindView(R.id.ll_layout_add_note)
    LinearLayout llLayoutAddNote;
    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.ll_layout_next_topic)
    LinearLayout llLayoutNextTopic;
    @BindView(R.id.tv_wrong_topic_title)
    AppCompatTextView tvWrongTopicTitle;
    @BindView(R.id.tv_wrong_topic_grasp)
    AppCompatTextView tvWrongTopicGrasp;
    @BindView(R.id.view_my_note_decoration)
    View viewMyNoteDecoration;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Created in setupTagRecycler and null until the bundle event arrives, so onStatusRetry must
     * not run before that event.
     */
    private TagAdapter<TagEntity> tagAdapter;

    /**
     * Set only by the sticky event; onStatusRetry writes the fetched topic content into it before
     * it is turned into HTML.
     */
    private TopicDetailBundleEntity topicDetailBundle;

    private String paperId;
    /**
     * Key of the topic being shown; replaced by the bundle event, by previous/next clicks and by
     * the result for request code 100, and sent with each detail request.
     */
    private String topicNo;
    private String topicId;
    private String subjectId;
    /**
     * Selected error cause as a number from the server: the tag whose index in the server's name
     * list equals this value is marked selected. Each detail response replaces it.
     */
    private int wrongAnalys = 4;
    /**
     * Mastery flag: 2 shows the toggle selected with the grasp text, and any other value shows the
     * master text; the toggle click sends 1 or 2.
     */
    private int isMester = 2;
    private boolean haveNote = false;
    private WrongTopicDetailEntity wrongTopicDetail;
    private List<String> tagNames = new ArrayList<>();

    /**
     * Skips index 0 of the name list, so adapter position p holds name p+1, and marks the entry
     * whose name index equals wrongAnalys. Example: four names and wrongAnalys 2 give three tags
     * for names 1 to 3, with position 1 selected. A list with zero or one name yields no tags.
     */
    private List<TagEntity> buildTagList(List<String> tagNames) {
        List<TagEntity> allList = new ArrayList<>();
        for (int i = 1; i < tagNames.size(); i++) {
            allList.add(new TagEntity(i == wrongAnalys, tagNames.get(i), null, false));
        }
        return allList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_topic_detail;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showMessage(String message) {
        showStatusView(message);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(AppUtils.getString(R.string.string_blank_analysis_title));
        EventBus.getDefault().register(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showContent() {
        showContentView();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    private void setupTagRecycler() {
        mRecyclerView.setHasFixedSize(true);
        // 创建布局管理
        mRecyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 4));
        // Uses the same span count of 4 as the layout manager, with 30 as the spacing value and
        // edges included.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(30, 4, true));
        // Each cell is filled through this activity's bindItem.
        tagAdapter = new TagAdapter<TagEntity>().bindRecyclerView(mRecyclerView).setLayoutId(R.layout.item_search_view).setItemBinder(this);
        mRecyclerView.setAdapter(tagAdapter);
    }

    /**
     * Sends the error-cause and mastery values for the current topicId and paperId; a value of -1
     * leaves that key out, so each caller changes only one of them. The request key joins the path
     * with all four values, so it differs for each combination.
     */
    private void loadWrongAnalysis(int isMester, int wrongAnalys) {
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicId", topicId);
        dataMap.put("paperId", paperId);
        if (wrongAnalys != -1) {
            dataMap.put("wrongAnalys", wrongAnalys);
        }
        if (isMester != -1) {
            dataMap.put("isMester", isMester);
        }
        sendRequest("wrong/analys-mester" + topicId + paperId + wrongAnalys + isMester, NetworkManager.create(StudentApi.class).getWrongAnalysis(dataMap), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("wrong/analys-mester", dataMap)) {
            @Override
            protected void onEmpty() {
            }

            @Override
            protected void onDataLoaded(Object bean) {
                // Reads the field, not the shadowing parameter, so after a mastery-only call
                // (parameter -1) the selection is reapplied unchanged; position i is selected when
                // i equals wrongAnalys minus 1, matching the offset in buildTagList.
                for (int i = 0; i < tagAdapter.getData().size(); i++) {
                    tagAdapter.getData().get(i).setSelected(i == WrongTopicDetailActivity.this.wrongAnalys - 1);
                }
                tagAdapter.notifyDataSetChanged();
                ToastUtils.showToast(AppUtils.getString(R.string.string_modify_success));
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder holder, final int position, TagEntity entity) {
        AppCompatTextView tvTagName = holder.getView(R.id.tv_tag_name);
        tvTagName.setText(entity.getContent());
        tvTagName.setSelected(entity.isSelected());
        tvTagName.setOnClickListener(null);
        if (!entity.isSelected()) {
            tvTagName.setOnClickListener(v -> onTagClick(position, v));
        }
    }

    /**
     * Turns the adapter position back into the server's number (position 0 becomes 1) and sends it
     * with mastery omitted. The grid changes only when that request succeeds.
     */
    private void onTagClick(int position, View view) {
        wrongAnalys = position + 1;
        loadWrongAnalysis(-1, wrongAnalys);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 that carries extras is handled; it
        // supplies the topic number to reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != 100) {
            return;
        }
        if (data.getExtras() == null) {
            return;
        }
        topicNo = data.getExtras().getString("topicNo");
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        // Releases the web view and removes the EventBus registration made in initView.
        if (null != mWebView) {
            mWebView.destroyWebView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicNo", topicNo);
        dataMap.put("subjectId", subjectId);
        sendRequest("wrong/topic-detail" + topicNo, NetworkManager.create(StudentApi.class).getWrongTopicDetailById(topicNo, subjectId), new StatusDataCallback<WrongTopicDetailEntity>(this, 0, BugLogManager.buildBugLog("wrong/topic-detail", dataMap)) {
            @Override
            protected void onEmpty() {
                showMessage("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(WrongTopicDetailEntity bean) {
                if (bean == null) {
                    showMessage("StatusLayout:Empty");
                    return;
                }
                wrongTopicDetail = bean;
                if (bean.getTopicContentBean() == null) {
                    return;
                }
                // The shared state is overwritten from the response, so later tag and mastery
                // changes apply to this topic.
                topicDetailBundle.setTopicBean(bean.getTopicContentBean());
                topicId = bean.getTopicContentBean().getTopicId();
                paperId = bean.getTopicContentBean().getPaperId();
                isMester = bean.getTopicContentBean().getIsMester();
                wrongAnalys = bean.getTopicContentBean().getWrongAnalys();
                // A note counts as present only when the flag is the string "1".
                haveNote = TextUtils.equals(bean.getTopicContentBean().getHaveNote(), "1");
                if (AppUtils.isNotNull(mWebView)) {
                    mWebView.initWebChromeClient();
                    mWebView.loadHtmlData(TopicHtmlBuilder.buildBundleDetailHtml(topicDetailBundle));
                    // The JavaScript bridge named JsTopicListener is attached only when the topic
                    // has an explanation video.
                    if (!TextUtils.isEmpty(bean.getTopicContentBean().getParseVideo())) {
                        VideoPlayEntity videoPlayEntity = new VideoPlayEntity(bean.getTopicContentBean().getParseVideo(), "", bean.getTopicContentBean().getTopicId());
                        mWebView.addJavascriptInterface(new TopicWebBridge<>(videoPlayEntity, WrongTopicDetailActivity.this), "JsTopicListener");
                    }
                }
                // Tags are rebuilt from the server list on every load, with the selection taken
                // from the wrongAnalys just read.
                tagAdapter.clearData();
                tagAdapter.addData(buildTagList(bean.getWrongAnalysisList()));
                if (!haveNote) {
                    ViewVisibilityUtils.gone(llLayoutMyNote, tvNoteContent, tvNoteDelete, ivNoteIcon, viewLine, viewMyNoteDecoration);
                    llLayoutAddNote.setVisibility(View.VISIBLE);
                } else {
                    ViewVisibilityUtils.visible(tvNoteContent, tvNoteDelete, llLayoutMyNote, viewMyNoteDecoration, viewLine);
                    llLayoutAddNote.setVisibility(View.GONE);
                    tvNoteContent.setText(bean.getTopicContentBean().getNoteDetail());
                    ImageLoader.loadUrl(ivNoteIcon, bean.getTopicContentBean().getNoteImage());
                    ivNoteIcon.setVisibility(!TextUtils.isEmpty(bean.getTopicContentBean().getNoteImage()) ? View.VISIBLE : View.GONE);
                }
                // INVISIBLE keeps the arrow's space in the layout when there is no previous or
                // next topic id.
                llLayoutUpTopic.setVisibility(TextUtils.isEmpty(bean.getPreTopicId()) ? View.INVISIBLE : View.VISIBLE);
                llLayoutNextTopic.setVisibility(TextUtils.isEmpty(bean.getNextTopicId()) ? View.INVISIBLE : View.VISIBLE);
                tvWrongTopicGrasp.setSelected(isMester == 2);
                tvWrongTopicGrasp.setText(isMester == 2 ? AppUtils.getString(R.string.string_analysis_grasp) : AppUtils.getString(R.string.string_analysis_master));
                tvWrongTopicTitle.setText(SpanTextBuilder.buildScoreSpan(bean.getTopicContentBean(), bean.getCurrentTopicNo()));
                // Formats the current number and the total into the tip text and colours its
                // leading characters red, as many as the current number has; for current number 12
                // the first two characters are red.
                tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.string_wrong_analysis_tips), bean.getCurrentTopicNo(), bean.getTopicTotal()), AppUtils.getColor(R.color.colorRed), 0, bean.getCurrentTopicNo().length()));
            }
        });

    }

    /**
     * Sticky, so a bundle posted before this activity registered is still delivered, on the main
     * thread; only events with tag 6 are handled. The grid is set up before the first fetch
     * because onStatusRetry fills tagAdapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTopicDetailBundleEntity(EventBusEntity eventBusEntity) {
        if (6 == eventBusEntity.getTag()) {
            topicDetailBundle = (TopicDetailBundleEntity) eventBusEntity.getEntity();
            if (topicDetailBundle == null) {
                showMessage("StatusLayout:Empty");
                return;
            }
            topicNo = topicDetailBundle.getTopicNo();
            subjectId = topicDetailBundle.getSubjectId();
            setupTagRecycler();
            onStatusRetry();
        }
    }

    @OnClick({R.id.tv_note_delete, R.id.ll_layout_add_note, R.id.ll_layout_up_topic, R.id.ll_layout_next_topic, R.id.tv_wrong_topic_grasp})
    public void onViewClick(View view) {
        // Any id not listed falls through to the add-note case.
        switch (view.getId()) {
            case R.id.ll_layout_add_note:
            default:
                AddNoteActivity.startFromWrongTopic(this, paperId, topicNo, topicId);
                break;
            case R.id.ll_layout_up_topic:
            case R.id.ll_layout_next_topic:
                // While the status layout shows loading, previous/next clicks do nothing, so a
                // fetch already under way is not followed by another.
                if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
                    return;
                }
                // Takes the previous or next id from the last loaded detail, or an empty topic
                // number if no detail has loaded yet.
                topicNo = AppUtils.isNull(wrongTopicDetail) ? "" : (view.getId() == R.id.ll_layout_up_topic ? wrongTopicDetail.getPreTopicId() : wrongTopicDetail.getNextTopicId());
                onStatusRetry();
                break;
            case R.id.tv_note_delete:
                // The delete runs only after the user confirms, and only when a note id can be
                // read from the loaded detail. On success the note views are hidden and the
                // add-note entry shown, the same as the no-note state in onStatusRetry.
                DialogUtils.showCancelDialog(this, (materialDialog, dialogAction) -> {
                    if (wrongTopicDetail != null && wrongTopicDetail.getTopicContentBean() != null) {
                        dataMap = null;
                        dataMap = new HashMap<>();
                        dataMap.put("noteId", wrongTopicDetail.getTopicContentBean().getNoteId());
                        sendRequest("note/del-note" + wrongTopicDetail.getTopicContentBean().getNoteId(), NetworkManager.create(StudentApi.class).deleteNote(wrongTopicDetail.getTopicContentBean().getNoteId()), new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", dataMap)) {
                            @Override
                            protected void onEmpty() {

                            }

                            @Override
                            protected void onDataLoaded(Object bean) {
                                ViewVisibilityUtils.gone(llLayoutMyNote, tvNoteContent, tvNoteDelete, ivNoteIcon, viewLine, viewMyNoteDecoration);
                                llLayoutAddNote.setVisibility(View.VISIBLE);
                                ToastUtils.showToast(AppUtils.getString(R.string.string_delete_success));
                            }
                        });
                    }
                });
                break;
            case R.id.tv_wrong_topic_grasp:
                // The new flag comes from the state before the flip: selected (2) sends 1,
                // unselected sends 2. The toggle and its text switch at once, before the server
                // replies, and the error cause is left out of this request.
                isMester = tvWrongTopicGrasp.isSelected() ? 1 : 2;
                tvWrongTopicGrasp.setSelected(!tvWrongTopicGrasp.isSelected());
                tvWrongTopicGrasp.setText(tvWrongTopicGrasp.isSelected() ? AppUtils.getString(R.string.string_analysis_grasp) : AppUtils.getString(R.string.string_analysis_master));
                loadWrongAnalysis(isMester, -1);
                break;
        }
    }

}
