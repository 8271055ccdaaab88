/*
 * Shows one wrong-answer topic in detail and lets the student change its error-analysis tag,
 * toggle its mastery flag, add it to or remove it from the question basket, and add or delete a
 * note. Loading starts when a sticky EventBus event with tag 6 supplies the topic bundle;
 * onStatusRetry then requests the topic detail, loadAutoMarkComments may add auto-marking
 * comments, and bindTopicDetail fills the web view, header, note area and tag grid. The fields
 * topicNo, examId, subjectId, stemOrTopicId, paperId, analysisIndex and masterMode are set along
 * that chain and read by later requests. topicDetailBundle must arrive before any detail is bound,
 * because bindTopicDetail writes into it. Topics with several sub-questions use a pager in a lower
 * pane, and a draggable handle resizes the two panes.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicCallbackEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;
import com.alnevel.library.net.entity.paper.Comments;
import com.alnevel.library.net.entity.paper.TopicAutoMarkDetail;

import adapter.TagAdapter;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import binder.ItemBinder;
import app.cache.BugLogManager;
import view.HomeView;
import holder.ItemViewHolder;
import app.api.NetworkManager;
import app.storage.GsonUtils;
import app.report.WrongBookPagerAdapter;
import app.render.TopicHtmlBuilder2;
import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;
import utils.AppUtils;
import utils.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HomeView supplies the loading and status callbacks used by the request observers, and ItemBinder
 * lets this activity bind each cell of the analysis tag grid.
 */
public class WrongBookDetailsActivity extends BaseActivity implements HomeView, ItemBinder<TagEntity> {
    @BindView(R.id.cwb_wrong_book_details_title)
    CustomWebView cwbWrongBookDetailsTitle;
    @BindView(R.id.ll_layout_wrong_book_details_note)
    LinearLayout llLayoutWrongBookDetailsNote;
    @BindView(R.id.iv_wrong_book_details_note_icon)
    ImageView ivWrongBookDetailsNoteIcon;
    @BindView(R.id.tv_wrong_book_details_note_content)
    TextView tvWrongBookDetailsNoteContent;
    @BindView(R.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.ll_layout_next_topic)
    LinearLayout llLayoutNextTopic;
    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.wrong_book_details_tab_layout)
    TabLayout wrongBookDetailsTabLayout;
    @BindView(R.id.wrong_book_details_vp)
    ViewPagerForScrollView wrongBookDetailsVp;
    @BindView(R.id.cl_wrong_book_details)
    ConstraintLayout clWrongBookDetails;
    @BindView(R.id.iv_wrong_book_details_drag)
    ImageView ivWrongBookDetailsDrag;
    @BindView(R.id.sv_wrong_book_details_top)
    ScrollView svWrongBookDetailsTop;
    @BindView(R.id.sv_wrong_book_details_bottom)
    ScrollView svWrongBookDetailsBottom;

    @BindView(R.id.ll_wrong_book_details_analysis)
    LinearLayoutCompat wrongBookDetailsAnalysisLl;
    @BindView(R.id.wrong_book_details_analysis_rv)
    RecyclerView wrongBookDetailsAnalysisRv;

    @BindView(R.id.ll_wrong_book_details_top)
    ConstraintLayout llWrongBookDetailsTop;
    @BindView(R.id.cl_wrong_book_details_analysis)
    ConstraintLayout wrongBookDetailsClAnalysis;
    @BindView(R.id.wrong_book_details_add_basket)
    TextView wrongBookAddBasket;
    //试题的详细信息
    @BindView(R.id.detail_top)
    TextView detail_top;
    @BindView(R.id.wrong_book_details_top_iv_master)
    ImageView wrongBookDetailsTopIvMaster;


    /**
     * Holds one TagEntity per error-analysis option; a cell's position is one less than that
     * option's index in the server list.
     */
    private TagAdapter<TagEntity> tagAdapter;
    /**
     * Last topic detail returned by the server; read by prev/next navigation, the basket toggle,
     * pager setup and note deletion, and null until the first load succeeds.
     */
    private WrongTopicDetailEntity wrongTopicDetail;
    /**
     * Filled from the tag-6 sticky event; bindTopicDetail replaces its topic bean with each newly
     * loaded topic, so it is null until that event arrives.
     */
    private TopicDetailBundleEntity topicDetailBundle;
    /**
     * topicNo changes on every prev/next step or returned selection, while examId and subjectId
     * come only from the tag-6 event.
     */
    private String subjectId, topicNo, examId;
    /**
     * The stem id when the topic has a non-empty stem id other than "0", otherwise the topic id;
     * used as the topic key for analysis, notes and auto-marking comments.
     */
    private String stemOrTopicId;
    /**
     * Index into the server's wrong-analysis list, not into the tag grid; bindTopicDetail replaces
     * the starting value of 4 with the server value.
     */
    private int analysisIndex = 4;
    /**
     * Mastery flag sent as isMester; 2 shows the ic_zhangwen icon and any other value shows
     * ic_chengwen.
     */
    private int masterMode = 2;
    private String paperId;
    private boolean hasNote = false;
    private int topicIndex = 0;
    private boolean analysisVisible = false;
    /**
     * Index of the sub-question page last selected in the pager.
     */
    private int currentPage = 0;

    /**
     * Starts with no extras; the topic to show comes from the sticky tag-6 event instead.
     */
    public static void start() {
        AppUtils.startActivity(WrongBookDetailsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_book_details;
    }

    /**
     * Sets the title, subscribes to events, builds the tag grid, and wires the drag handle and the
     * pager page listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.title_wrong_details);
        // Because the subscriber is sticky, an event with tag 6 that was already posted can be
        // delivered during this call, which starts the detail request.
        EventBus.getDefault().register(this);
        initAnalysisList();

        // Dragging the handle vertically resizes the two scroll panes by moving their shared edge.
        ivWrongBookDetailsDrag.setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY; // 记录移动的最后的位置

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Raw screen coordinates are used because the handle itself moves, so
                    // coordinates relative to the view would shift under the finger.
                    case MotionEvent.ACTION_DOWN: // 手指按下
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 移动中动态设置位置
                        int dy = (int) (event.getRawY() - lastY);
                        // A move is applied only if the handle stays more than 100 px above the
                        // bottom pane's bottom and its top stays more than 100 px below the top
                        // pane's top; for example with the top pane at 0 and the handle top at
                        // 400, a dy of -350 gives 0 < -50, so the move is rejected.
                        if (ivWrongBookDetailsDrag.getBottom() + dy < svWrongBookDetailsBottom.getBottom() - 100
                                && svWrongBookDetailsTop.getTop() < ivWrongBookDetailsDrag.getTop() + dy - 100) {

                            // The top pane's bottom edge, the handle and the bottom pane's top
                            // edge all move by the same dy, so the three views stay adjacent.
                            // These positions hold until the parent runs layout again.
                            svWrongBookDetailsTop.layout(svWrongBookDetailsTop.getLeft(),
                                    svWrongBookDetailsTop.getTop(),
                                    svWrongBookDetailsTop.getRight(),
                                    svWrongBookDetailsTop.getBottom() + dy);

                            ivWrongBookDetailsDrag.layout(ivWrongBookDetailsDrag.getLeft(),
                                    ivWrongBookDetailsDrag.getTop() + dy,
                                    ivWrongBookDetailsDrag.getRight(),
                                    ivWrongBookDetailsDrag.getBottom() + dy);

                            svWrongBookDetailsBottom.layout(svWrongBookDetailsBottom.getLeft(),
                                    svWrongBookDetailsBottom.getTop() + dy,
                                    svWrongBookDetailsBottom.getRight(),
                                    svWrongBookDetailsBottom.getBottom());
                            Log.i("TAG", "onTouch: Botto    m == " + svWrongBookDetailsBottom.getBottom());
                        }
                        // The last position is updated even when a move is rejected, so rejected
                        // travel does not build up and jump the handle later.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                }
                // Consuming every event keeps ACTION_MOVE events coming to this listener after
                // ACTION_DOWN.
                return true;
            }
        });
        wrongBookDetailsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers which sub-question page is showing.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets up a four-column grid with 30 px spacing, and the adapter calls bindItem for each
     * item_choice cell.
     */
    private void initAnalysisList() {
        wrongBookDetailsAnalysisRv.setHasFixedSize(true);
        //创建gridLayoutManager，四列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppUtils.getContext(), 4);

        wrongBookDetailsAnalysisRv.setLayoutManager(gridLayoutManager);
        wrongBookDetailsAnalysisRv.addItemDecoration(new GridSpacingDecoration(30, 4, true));
        tagAdapter = new TagAdapter<>();
        tagAdapter.setRecyclerView(wrongBookDetailsAnalysisRv).setItemLayoutId(R.layout.item_choice).setItemBinder(this);
        wrongBookDetailsAnalysisRv.setAdapter(tagAdapter);
    }

    /**
     * Every exit hands result code 104 with selectItem 0 back to the caller before the activity
     * closes.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("selectItem", 0);
        setResult(104, intent);
        super.finish();
    }

    /**
     * Only an OK result for request 100 is handled; it switches to the topicNo that comes back and
     * reloads, and does nothing if there are no extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 100:
                if (data.getExtras() == null) return;
                topicNo = data.getExtras().getString("topicNo");
                onStatusRetry();
                break;
        }
    }

    @OnClick({R.id.ll_layout_up_topic, R.id.ll_layout_next_topic, R.id.tv_delete_note, R.id.wrong_book_details_add_basket, R.id.wrong_book_details_top_iv_master, R.id.ll_layout_wrong_book_details_note})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout_up_topic:
            case R.id.ll_layout_next_topic:
                // Navigation is ignored while the status layout is loading, so a second tap cannot
                // start a second load before the first one binds.
                if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading"))
                    return;
                // With no detail loaded, topicNo becomes an empty string; otherwise it becomes the
                // next or previous topic id, and the reload below uses it.
                topicNo = AppUtils.isNull(wrongTopicDetail) ? "" :
                        view.getId() == R.id.ll_layout_next_topic ? wrongTopicDetail.getNextTopicId() : wrongTopicDetail.getPreTopicId();
                onStatusRetry();
                break;
            case R.id.tv_delete_note:
                showDeleteConfirm();
                break;
            case R.id.wrong_book_details_add_basket:
                // Sends operation 1 when the topic is not in the basket (isBasket 0) and 3
                // otherwise.
                editBasket(
                        wrongTopicDetail.getTopicContentBean().getIsBasket() == 0 ? 1 : 3,
                        wrongTopicDetail.getTopicContentBean().getTopicId());
                break;
            case R.id.wrong_book_details_top_iv_master:
                // Toggles 2 to 1 and any other value to 2, changes the icon at once, and sends
                // only the mastery value, with the analysis left out.
                masterMode = (masterMode == 2) ? 1 : 2;
                wrongBookDetailsTopIvMaster.setImageResource(masterMode == 2 ? R.drawable.ic_zhangwen : R.drawable.ic_chengwen);
                loadAnalysis(masterMode, -1);
                break;
            case R.id.wrong_book_details_analysis_ll:
            case R.id.ll_layout_wrong_book_details_note:
                //添加笔记
                AddNoteActivity.start(WrongBookDetailsActivity.this,
                        paperId, topicNo, stemOrTopicId,
                        WrongBookDetailsActivity.class.getSimpleName());
                break;
        }
    }

    /**
     * Index 0 of the server list never becomes a tag, so tag i-1 stands for list entry i; for
     * example a five-entry list with analysisIndex 2 gives four tags, and the one at position 1 is
     * selected.
     */
    private List<TagEntity> buildTagList(List<String> wrongAnalysisList) {
        List<TagEntity> tagList = new ArrayList<>();
        for (int i = 1; i < wrongAnalysisList.size(); i++) {
            tagList.add(new TagEntity(i == analysisIndex, wrongAnalysisList.get(i), null, false));
        }
        return tagList;
    }

    /**
     * A selected cell gets no listener, so tapping the current choice sends nothing; the listener
     * is still set or cleared on every bind because recycled holders keep the old one.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, TagEntity data) {
        AppCompatTextView view = holder.getView(R.id.tv_choice);
        view.setText(data.getContent());
        view.setSelected(data.isSelected());
        if (!data.isSelected())
            view.setOnClickListener(v -> onTagClick(position, v));
        else
            view.setOnClickListener(null);
    }

    private void onTagClick(int position, View v) {
        //标签从原列表第二项开始，位置加一对应原下标
        analysisIndex = position + 1;
        loadAnalysis(-1, analysisIndex);
    }

    /**
     * An argument of -1 means that parameter is left out of dataMap, so one call updates either
     * the analysis tag or the mastery flag; dataMap is also what goes into the bug log.
     */
    private void loadAnalysis(int isMester, int wrongAnalys) {
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicId", stemOrTopicId);
        dataMap.put("paperId", paperId);

        if (wrongAnalys != -1) {
            dataMap.put("wrongAnalys", wrongAnalys);
        }
        if (isMester != -1) {
            dataMap.put("isMester", isMester);
        }

        StatusDataCallback<Object> observer = new StatusDataCallback<Object>(this,
                1,
                BugLogManager.buildBugLog("wrong/analys-mester",
                        dataMap)) {
            @Override
            protected void onDataLoaded(Object data) {
                // Marks as selected only the cell at analysisIndex - 1, which turns the tap into a
                // visible selection once the save has succeeded.
                for (int i = 0; i < tagAdapter.getData().size(); i++) {
                    tagAdapter.getData().get(i).setSelected(i == analysisIndex - 1);
                }
                tagAdapter.notifyDataSetChanged();
                ToastUtils.showToast(AppUtils.getString(R.string.label_saved));
            }

            @Override
            protected void onEmpty() {

            }
        };
        // The request key includes both ids and both values, so requests with different arguments
        // get different keys.
        sendRequest("wrong/analys-mester" + stemOrTopicId + paperId + wrongAnalys + isMester, NetworkManager.create(StudentApi.class).getWrongAnalysis(dataMap), observer);

    }

    /**
     * Any isBasket value other than 0 is shown as already in the basket.
     */
    private void updateBasketText() {
        if (wrongTopicDetail.getTopicContentBean().getIsBasket() == 0) {
            wrongBookAddBasket.setText("加入试题篮");
        } else {
            wrongBookAddBasket.setText("已加入试题篮");
        }
    }

    /**
     * 编辑试题篮
     */
    private void editBasket(int oper, String topicId) {
        // Falls back to subject "3" when no subject id is known; this value is what goes to the
        // basket API.
        final String subjectSort = AppUtils.isEmptyText(subjectId) ? "3" : subjectId;

        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicNo", topicNo);
        dataMap.put("subjectId", subjectId);

        StatusDataCallback<Object> observer = new StatusDataCallback<Object>(this,
                0,
                BugLogManager.buildBugLog("exam/edit-basket",
                        dataMap)) {
            @Override
            protected void onDataLoaded(Object data) {
                // On success the local isBasket flag is flipped rather than reloaded, and the new
                // state (1 added, 0 removed) drives both the toast and the event below.
                int state;
                if (wrongTopicDetail.getTopicContentBean().getIsBasket() == 0) {
                    wrongTopicDetail.getTopicContentBean().setIsBasket(1);
                    state = 1;
                    ToastUtils.showToast("加入试题篮成功");
                } else {
                    wrongTopicDetail.getTopicContentBean().setIsBasket(0);
                    state = 0;
                    ToastUtils.showToast("移除试题成功");
                }

                // topicNo must be numeric here, since Integer.valueOf throws NumberFormatException
                // otherwise; the event with tag 21 carries the subject, topic number and new
                // basket state.
                WrongTopicCallbackEntity entity = new WrongTopicCallbackEntity(subjectId, Integer.valueOf(topicNo), state);
                EventBus.getDefault().post(new EventBusEntity(21, entity));
                updateBasketText();
            }

            @Override
            protected void onEmpty() {

            }
        };

        ArrayList<String> topicIdList = new ArrayList<>();
        topicIdList.add(topicId);
        sendRequest("exam/edit-basket" + topicNo, NetworkManager.create(StudentApi.class).editBasket(subjectSort, topicIdList, oper, true), observer);
    }

    /**
     * Releases the web view and unsubscribes from EventBus before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (cwbWrongBookDetailsTitle != null) {
            cwbWrongBookDetailsTitle.destroyWebView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Main load step, also used for retries: fetches the detail for the current topicNo and
     * subject, defaulting the subject to "3" as editBasket does.
     */
    @Override
    protected void onStatusRetry() {
        final String subjectSort = AppUtils.isEmptyText(subjectId) ? "3" : subjectId;

        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicNo", topicNo);
        dataMap.put("subjectId", subjectSort);

        StatusDataCallback<WrongTopicDetailEntity> observer = new StatusDataCallback<WrongTopicDetailEntity>(this,
                0,
                BugLogManager.buildBugLog("wrong/topic-detail",
                        dataMap)) {
            @Override
            protected void onDataLoaded(WrongTopicDetailEntity data) {
                // A success without a body shows the empty state instead of binding.
                if (data == null) {
                    showStatus("StatusLayout:Empty");
                    return;
                }
                wrongTopicDetail = data;
                loadAutoMarkComments(wrongTopicDetail);
            }

            @Override
            protected void onEmpty() {
                showStatus("StatusLayout:Empty");
            }

            @Override
            public void onNetWorkSuccess(BaseEntity<WrongTopicDetailEntity> baseEntity) {
                // Status "3" is handled as no data before any other handling, so it shows the
                // empty state.
                if (TextUtils.equals(baseEntity.getStatus(), "3")) {
                    //暂无数据
                    onEmpty();
                    return;
                }
                onDataLoaded(baseEntity.getData());
            }

        };
        sendRequest("wrong/topic-detail" + topicNo, NetworkManager.create(StudentApi.class).getWrongTopicDetail(topicNo, subjectSort), observer);
    }

    /**
     * Binds straight away when there is no content bean, or when examId or the topic key is
     * missing; otherwise it first fetches auto-marking comments for the topic.
     */
    private void loadAutoMarkComments(WrongTopicDetailEntity topicCont) {
        if (topicCont.getTopicContentBean() == null) {
            showStatus("StatusLayout:Success");
            bindTopicDetail(topicCont, null);
            return;
        }
        // Example: stemId "0" or empty uses topicId, while stemId "S1" uses "S1" as the key.
        this.stemOrTopicId = TextUtils.isEmpty(topicCont.getTopicContentBean().getStemId()) || topicCont.getTopicContentBean().getStemId().equals("0") ?
                topicCont.getTopicContentBean().getTopicId() : topicCont.getTopicContentBean().getStemId();
        if (TextUtils.isEmpty(examId) || TextUtils.isEmpty(stemOrTopicId)) {
            showStatus("StatusLayout:Success");
            bindTopicDetail(topicCont, null);
            return;
        }

        // dataMap here only feeds the bug log; the request itself sends the same two fields in the
        // form body built below.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicIds", stemOrTopicId);
        dataMap.put("examId", examId);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("topicIds", stemOrTopicId);
        builder.add("examId", examId);

        StatusDataCallback<List<TopicAutoMarkDetail>> observer = new StatusDataCallback<List<TopicAutoMarkDetail>>(this,
                0,
                BugLogManager.buildBugLog("wrong/topic-detail",
                        dataMap)) {
            @Override
            protected void onDataLoaded(List<TopicAutoMarkDetail> data) {
                bindTopicDetail(topicCont, data);
            }

            @Override
            protected void onEmpty() {
                showStatus("StatusLayout:Empty");
            }

            @Override
            public void onNetWorkSuccess(BaseEntity<List<TopicAutoMarkDetail>> baseEntity) {
                // Any network success shows the loaded state and binds, even when the list is
                // null, in which case the topic is shown without comments.
                showStatus("StatusLayout:Success");
                onDataLoaded(baseEntity.getData());
            }
        };
        sendRequest("exam/auto-marking-comments" + examId + topicNo, NetworkManager.create(StudentApi.class).getAutoMarkComments(builder.build()), observer);
    }

    /**
     * 绑定题目信息
     *
     * @param info 题目信息
     */
    private void bindTopicDetail(WrongTopicDetailEntity info, List<TopicAutoMarkDetail> commentsList) {

        // INVISIBLE rather than GONE keeps the layout space of a missing prev or next link, so the
        // index text does not shift.
        llLayoutUpTopic.setVisibility(TextUtils.isEmpty(info.getPreTopicId()) ? View.INVISIBLE : View.VISIBLE);
        llLayoutNextTopic.setVisibility(TextUtils.isEmpty(info.getNextTopicId()) ? View.INVISIBLE : View.VISIBLE);

        // Only the current topic number is colored red, from character 0 to the length of that
        // number.
        tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.wrong_book_details_topic_index), info.getCurrentTopicNo(), info.getTopicTotal()), AppUtils.getColor(R.color.red), 0, info.getCurrentTopicNo().length()));
        // Without a content bean only the navigation links and the index are updated.
        if (info.getTopicContentBean() == null) return;
        updateBasketText();
        // topicDetailBundle must already be set by the tag-6 event; the HTML builders below read
        // this updated topic bean.
        topicDetailBundle.setTopicBean(info.getTopicContentBean());

        // These server values replace the local mastery and analysis state, so the tags and icon
        // match the loaded topic.
        paperId = info.getTopicContentBean().getPaperId();
        masterMode = info.getTopicContentBean().getIsMester();
        analysisIndex = info.getTopicContentBean().getWrongAnalys();
        hasNote = TextUtils.equals(info.getTopicContentBean().getHaveNote(), "1");
        detail_top.setText(Html.fromHtml(
                info.getCurrentTopicNo() + ". " +
                        "得分率:<font color='#F0C962'>" + info.getTopicContentBean().getClassRate() + "%</font>" +
                        " 我的得分:<font color = '#c00811'>" + NumberUtil.trimTrailingZero(info.getTopicContentBean().getScoring()) + "</font>/"
                        + NumberUtil.trimTrailingZero(info.getTopicContentBean().getScore()) + "分"));
        // Only the first auto-marking entry is used, and its comment text is parsed as JSON into
        // Comments.
        Comments comments = null;
        if (commentsList != null && !commentsList.isEmpty()) {
            TopicAutoMarkDetail firstDetail = commentsList.get(0);
            if (firstDetail != null && !TextUtils.isEmpty(firstDetail.getComment())) {
                comments = GsonUtils.fromJson(firstDetail.getComment(), Comments.class);
            }
        }
        // Single-question topics (no sub-questions or fewer than two) and topics with
        // thirteenTopicType 1 get the full student HTML with comments; every other topic shows
        // only the title in the web view and its sub-questions in the pager.
        if ((AppUtils.isNotNull(cwbWrongBookDetailsTitle)
                && (
                AppUtils.isEmptyList(info.getTopicContentBean().getSlave()) || info.getTopicContentBean().getSlave().size() < 2)
        ) || info.getTopicContentBean().getThirteenTopicType() == 1) {
            cwbWrongBookDetailsTitle.initWebChromeClient();
            cwbWrongBookDetailsTitle.loadHtmlData(TopicHtmlBuilder2.getStudentTopicHtml(topicDetailBundle, comments));
            if (!TextUtils.isEmpty(info.getTopicContentBean().getParseVideo())) {
                VideoPlayEntity entity = new VideoPlayEntity(info.getTopicContentBean().getParseVideo(), "",
                        info.getTopicContentBean().getTopicId());
                // The page can reach the parse video through the object registered as
                // JsTopicListener.
                cwbWrongBookDetailsTitle.addJavascriptInterface(new TopicWebBridge<>(entity, this), "JsTopicListener");
            }
            // Posted so it runs after layout, when the container's height is known; the top pane
            // then fills the whole container.
            svWrongBookDetailsTop.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = svWrongBookDetailsTop.getLayoutParams();
                    layoutParams.height = clWrongBookDetails.getHeight();
                    svWrongBookDetailsTop.setLayoutParams(layoutParams);
                }
            });
        } else {
            cwbWrongBookDetailsTitle.initWebChromeClient();
            cwbWrongBookDetailsTitle.loadHtmlData(TopicHtmlBuilder.wrapHtmlWithTitle(topicDetailBundle.getTopicBean().getTopicTitle(),
                    topicDetailBundle.getTopicBean().getTopicId()));
        }
        //是否有笔记true:有笔记，false:无笔记
        if (!hasNote) {
            //无笔记
            ViewVisibilityUtils.hide(
                    tvWrongBookDetailsNoteContent,
                    ivWrongBookDetailsNoteIcon,
                    llLayoutWrongBookDetailsNote);
            wrongBookDetailsAnalysisLl.setVisibility(View.VISIBLE);
        } else {
            //有笔记
            ViewVisibilityUtils.show(
                    tvWrongBookDetailsNoteContent,
                    ivWrongBookDetailsNoteIcon,
                    llLayoutWrongBookDetailsNote);
            wrongBookDetailsAnalysisLl.setVisibility(View.GONE);

            tvWrongBookDetailsNoteContent.setText(info.getTopicContentBean().getNoteDetail());
            ImageLoader.loadUrl(ivWrongBookDetailsNoteIcon, info.getTopicContentBean().getNoteImage());
            // The image view is hidden when the note has no image URL.
            ivWrongBookDetailsNoteIcon.setVisibility(TextUtils.isEmpty(info.getTopicContentBean().getNoteImage()) ? View.GONE : View.VISIBLE);
        }
        // Tags are rebuilt for each topic, so a selection left over from the previous topic does
        // not stay.
        tagAdapter.clearData();
        tagAdapter.addData(buildTagList(info.getWrongAnalysisList()));
        wrongBookDetailsTopIvMaster.setImageResource(masterMode == 2 ? R.drawable.ic_zhangwen : R.drawable.ic_chengwen);

        //多个小题时分页展示
        if (!AppUtils.isEmptyList(info.getTopicContentBean().getSlave()) && info.getTopicContentBean().getSlave().size() > 1
                && info.getTopicContentBean().getThirteenTopicType() != 1) {
            svWrongBookDetailsTop.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = svWrongBookDetailsTop.getLayoutParams();
                    // The top pane starts 500 px tall and the drag handle then resizes it.
                    layoutParams.height = 500;
                    svWrongBookDetailsTop.setLayoutParams(layoutParams);
                }
            });

            WrongBookPagerAdapter adapter = new WrongBookPagerAdapter(getSupportFragmentManager(), wrongTopicDetail, topicNo);
            wrongBookDetailsVp.setAdapter(adapter);
            wrongBookDetailsTabLayout.setupWithViewPager(wrongBookDetailsVp);
            // Keeping as many offscreen pages as there are sub-questions keeps every page alive
            // while the user moves between them.
            wrongBookDetailsVp.setOffscreenPageLimit(info.getTopicContentBean().getSlave().size());
            ivWrongBookDetailsDrag.setVisibility(View.VISIBLE);
            svWrongBookDetailsBottom.setVisibility(View.VISIBLE);
            ViewVisibilityUtils.hide(wrongBookDetailsClAnalysis, llWrongBookDetailsTop);
        } else {
            ViewVisibilityUtils.hide(
                    ivWrongBookDetailsDrag,
                    svWrongBookDetailsBottom);
            ViewVisibilityUtils.show(wrongBookDetailsClAnalysis, llWrongBookDetailsTop);
        }
    }

    /**
     * Sticky and on the main thread, so the last bundle posted before this screen opened is still
     * delivered, and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity entity) {
        if (6 == entity.getTag()) {
            // Converted through JSON so that whatever object was posted becomes a
            // TopicDetailBundleEntity; a null result shows the empty state.
            String bundleJson = GsonUtils.toJson(entity.getEntity());
            topicDetailBundle = GsonUtils.fromJson(bundleJson, TopicDetailBundleEntity.class);
            if (topicDetailBundle == null) {
                showStatus("StatusLayout:Empty");
                return;
            }

            String classRate = topicDetailBundle.getTopicBean().getClassRate();//得分率
            String scoring = topicDetailBundle.getTopicBean().getScoring();//得分
            String score = topicDetailBundle.getTopicBean().getScore();//总分
            // These three fields must be set before onStatusRetry, which reads topicNo and
            // subjectId, while the comment request reads examId.
            topicNo = topicDetailBundle.getTopicNo();
            examId = topicDetailBundle.getTopicBean().getExamId();
            subjectId = topicDetailBundle.getSubjectId();

            // Shows the score header right away from the bundle; bindTopicDetail overwrites it
            // with server values later.
            detail_top.setText(Html.fromHtml(
                    topicNo + ". " + "得分率:<font color='#F0C962'>" + classRate + "%</font>" + " 我的得分:<font color = '#c00811'>" + NumberUtil.trimTrailingZero(scoring) + "</font>/" + NumberUtil.trimTrailingZero(score) + "分"));
            onStatusRetry();
        }
        if (12 == entity.getTag()) {
            AddNoteBody addNoteBody = (AddNoteBody) entity.getEntity();
            if (addNoteBody == null) {
                showStatus("StatusLayout:Empty");
                return;
            } else {
                Log.i("", "onActivityResult fragment: 添加笔记返回");
                // The note is shown only if it belongs to the topic now in the bundle; since
                // bindTopicDetail replaces that topic on each load, this is the topic on screen.
                if (addNoteBody.getTopicId().equals(topicDetailBundle.getTopicBean().getTopicId())) {
                    ViewVisibilityUtils.show(
                            tvWrongBookDetailsNoteContent,
                            ivWrongBookDetailsNoteIcon,
                            llLayoutWrongBookDetailsNote);
                    wrongBookDetailsAnalysisLl.setVisibility(View.GONE);
                    tvWrongBookDetailsNoteContent.setText(addNoteBody.getNote());
                    ImageLoader.loadUrl(ivWrongBookDetailsNoteIcon, addNoteBody.getImgUrl());
                    ivWrongBookDetailsNoteIcon.setVisibility(TextUtils.isEmpty(addNoteBody.getImgUrl()) ? View.GONE : View.VISIBLE);
                }
            }
        }

    }

    /**
     * Observers call these three methods, which pass straight through to the base activity's
     * loading dialog and status layout.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showStatus(String status) {
        changeStatus(status);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The lambda given to the dialog runs deleteNote with the dialog and the action that was
     * chosen.
     */
    public void showDeleteConfirm() {

        DialogUtils.showCancelDialog(WrongBookDetailsActivity.this, (dialog, which) ->
                deleteNote(
                        dialog,
                        which));
    }

    /**
     * 删除笔记
     */
    private void deleteNote(MaterialDialog dialog, DialogAction which) {
        //获取错误试题详情

        WrongTopicDetailEntity dataObjBean = wrongTopicDetail;
        // Nothing is sent until a topic with content has been loaded.
        if (dataObjBean == null || dataObjBean.getTopicContentBean() == null) {
            return;
        }
        dataMap = null;
        dataMap = new HashMap<>();
        // The note is identified by paperId and topicId with type 1, the same values passed to
        // deleteNoteByTopic below.
        dataMap.put("noteIdentity", dataObjBean.getTopicContentBean().getPaperId());
        dataMap.put("topicId", dataObjBean.getTopicContentBean().getTopicId());
        dataMap.put("type", 1);
        StatusDataCallback<Object> observer = new StatusDataCallback<Object>(
                BugLogManager.buildBugLog("note/del-note",
                        dataMap)) {
            @Override
            protected void onDataLoaded(Object userEntity) {
                //清除
                ViewVisibilityUtils.hide(
                        tvWrongBookDetailsNoteContent,
                        ivWrongBookDetailsNoteIcon,
                        llLayoutWrongBookDetailsNote);

                // After deletion, the add-note entry comes back in place of the note.
                wrongBookDetailsAnalysisLl.setVisibility(View.VISIBLE);
                ToastUtils.showToast(AppUtils.getString(R.string.wrong_book_details_note_delete));
            }

            @Override
            protected void onEmpty() {

            }
        };
        // The request key uses the note id, while the request itself names the note by paper and
        // topic.
        sendRequest("note/del-note" + dataObjBean.getTopicContentBean().getNoteId(), NetworkManager.create(StudentApi.class).deleteNoteByTopic(dataObjBean.getTopicContentBean().getPaperId(),
                dataObjBean.getTopicContentBean().getTopicId(), 1), observer);
    }

}
