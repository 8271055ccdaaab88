/*
 * Lets the user pick a filter mode (by semester, exam or question type) and then one filter value
 * for either the wrong-topic book or the improve plan, and returns that choice to the caller. init
 * reads a ScreenBundleEntity from the arguments and builds a grid of mode tags and a paged list.
 * onStatusRetry loads one page of values for the current screenType and pageIndex, and the tag,
 * refresh, load-more and retry handlers reset or advance those fields before calling it. Clicking
 * a bought value writes the updated bundle to preferences and to the activity result, then
 * finishes.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.PagedListCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.init.ReportDataBuilder;
import app.api.NetworkManager;
import adapter.TagAdapter;
import binder.ItemBinder;
import listener.PageLoadListener;
import recycler.PageRecyclerAdapter;
import app.storage.GsonUtils;
import app.storage.SpUtils;
import utils.AppUtils;
import holder.ItemViewHolder;
import ui.PagingView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ScreenEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:筛选列表
 */
public class ScreenActivity extends BaseActivity implements PagingView, SwipeRefreshLayout.OnRefreshListener, PageLoadListener, ItemBinder<TagEntity> {

    @BindView(R.id.recycler_view_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.tv_screen_mode)
    AppCompatTextView tvScreenMode;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_screen_status)
    AppCompatImageView ivScreenStatus;

    private TagAdapter<TagEntity> tagAdapter;
    /**
     * Shared by the tag grid adapter and onTagSelected; buildTagList fills it once, so selection
     * changes made here reach the grid after notifyDataSetChanged.
     */
    private List<TagEntity> tagList = new ArrayList<>();
    private PageRecyclerAdapter<TagEntity> pageAdapter;

    public String subjectId = "";
    /**
     * Chooses the endpoint, tag count, grid columns, preference key and purchase tip; stays true
     * when no bundle arrives.
     */
    private boolean isWrongTopicBook = true;
    private String screenContentId;
    private int screenType = 1; //1：按学期 2：按考试 3：按题型
    /**
     * Next page to request, starting at 1; reset to 1 on a new mode, refresh or retry, and
     * advanced after each loaded page.
     */
    private int pageIndex = 1;
    private int loadMode = 0;  // 0：首次加载 1：刷新 2：加载更多

    private ScreenBundleEntity screenBundle;

    /**
     * Hides the status image first, then stops if there are no arguments or no bundle; in that
     * case neither the tag grid nor the page adapter is set up, and the isNotNull checks on
     * pageAdapter elsewhere cover that case.
     */
    private void init() {
        ivScreenStatus.setVisibility(View.GONE);

        if (null == args) return;
        screenBundle = args.getParcelable("bundleEntity");
        if (null == screenBundle) return;

        isWrongTopicBook = screenBundle.isWrongTopicBook();
        actionBar.setTitle(isWrongTopicBook ? AppUtils.getString(R.string.wrong_topic_screen_title) : AppUtils.getString(R.string.improve_plan_screen_title));

        screenType = screenBundle.getScreenType();
        screenContentId = screenBundle.getScreenContentId();

        subjectId = screenBundle.getSubjectId();

        // screenType is 1-based while the tag and label arrays are 0-based, so screenType 2
        // selects tag index 1 and label screens[1]; it must not exceed the length of the screens
        // array.
        if (screenType > 0) {
            setupTagList(buildTagList(screenType-1, isWrongTopicBook));
            tvScreenMode.setText(AppUtils.getStringArray(R.array.screens)[screenType-1]);
        }

        setupPageList();
    }

    /**
     * Appends to the tagList field and returns that same list. With a three-entry screen_tags
     * array, the wrong-topic book gets all three tags and the improve plan the first two, matching
     * the 3 and 2 grid columns set in setupTagList.
     */
    private List<TagEntity> buildTagList(int selectedIndex, boolean isWrongNote) {
        String[] contents = AppUtils.getStringArray(R.array.screen_tags);

        int length = isWrongNote ? contents.length : contents.length-1;
        for (int i=0; i<length; i++) {
            tagList.add(new TagEntity(selectedIndex == i, contents[i], null, false));
        }

        return tagList;
    }

    private void setupPageList() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter receives the refresh layout and routes its refresh to onRefresh, and uses
        // this activity both as its PagingView and as the binder for each row.
        pageAdapter = new PageRecyclerAdapter<TagEntity>(swipeRefreshLayout)
                .setOnRefresh(this::onRefresh)
                .attachTo(recyclerView)
                .setItemLayout(R.layout.item_screen_content)
                .setLoadMoreEnabled(true)
                .setPagingView(this)
                .setItemBinder(this);

        recyclerView.setAdapter(pageAdapter);
    }

    private void setupTagList(List<TagEntity> datas) {
        recyclerViewTag.setHasFixedSize(true);
        // Columns and spacing follow the tag count: 3 columns with spacing 60 for the wrong-topic
        // book, 2 with 80 for the improve plan.
        recyclerViewTag.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), isWrongTopicBook ? 3 : 2));
        recyclerViewTag.addItemDecoration(new GridSpacingDecoration(isWrongTopicBook ? 60 : 80, isWrongTopicBook ? 3 : 2, true));

        tagAdapter = new TagAdapter<TagEntity>()
                .attachTo(recyclerViewTag)
                .setData(datas)
                .setItemLayout(R.layout.item_screen_tag)
                .setItemBinder((holder, position, item) -> bindTagView(holder, position, item));

        recyclerViewTag.setAdapter(tagAdapter);
    }

    private void bindTagView(ItemViewHolder holder, int position, TagEntity item) {
        AppCompatTextView tvTag = holder.getView(R.id.item_tv_tag);
        tvTag.setText(item.getContent());
        tvTag.setSelected(item.isSelected());

        // The selected tag gets no listener, so tapping the current mode does not reload.
        if (!item.isSelected()) {
            //1.按学期 2.按考试 3.按题型
            tvTag.setOnClickListener(clickView -> onTagSelected(position, clickView));
        } else {
            tvTag.setOnClickListener(null);
        }
    }

    /**
     * Marks only the tapped tag as selected, updates the mode label and maps position to
     * screenType by adding one, e.g. position 2 gives 3 (question type); the list then reloads
     * from page 1 as a first load.
     */
    private void onTagSelected(int position, View clickView) {
        for (int i=0; i<tagList.size(); i++) {
            TagEntity data = tagList.get(i);
            data.setSelected(i == position);
        }

        String[] contents = AppUtils.getStringArray(R.array.screens);
        tvScreenMode.setText(contents[position]);

        tagAdapter.notifyDataSetChanged();

        screenType = position + 1;

        pageIndex = 1;
        loadMode = 0;
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();
        onStatusRetry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with loadMode 1.
        pageIndex = 1;
        loadMode = 1;
        onStatusRetry();
    }

    @Override
    public void loadMore() {
        // pageIndex is left alone because it already points past the last loaded page.
        loadMode = 2;
        onStatusRetry();
    }

    @Override
    public void finishRefresh() {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.finishRefresh();
    }

    @Override
    public void refresh() {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.refresh();
    }

    @Override
    public void onLoadFailed(int total) {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.setPage(total);
    }

    @Override
    public void clearList() {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.clear();
    }

    @Override
    public void setNoMoreData() {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.setNoMoreData();
    }

    @Override
    public void showStatusLayout(String state) {
        // For empty and error states the list is hidden and the in-page ivScreenStatus image shows
        // instead, while the base status layout is still set to success so that image stays
        // visible; any other state restores the list.
        switch (state) {
            case "StatusLayout:Loading":
                showStatus("StatusLayout:Loading");
                break;
            case "StatusLayout:Empty":
            case "StatusLayout:Error":
                recyclerView.setVisibility(View.GONE);
                ivScreenStatus.setVisibility(View.VISIBLE);
                ivScreenStatus.setImageDrawable(state.equals("StatusLayout:Empty") ?
                        AppUtils.getDrawable(R.drawable.ic_status_empty) : AppUtils.getDrawable(R.drawable.ic_status_error));
                showStatus("StatusLayout:Success");
                break;
            default:
                recyclerView.setVisibility(View.VISIBLE);
                ivScreenStatus.setVisibility(View.GONE);
                showStatus("StatusLayout:Success");
                break;
        }
    }

    public void showLoadingState() {
        showLoading();
    }

    public void hideLoadingState() {
        hideLoading();
    }

    @OnClick
    public void onViewClick(View v) {
        // Tapping the status image retries from page 1 as a first load.
        switch (v.getId()) {
            case R.id.iv_screen_status:
                pageIndex = 1;
                loadMode = 0;
                onStatusRetry();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStatusRetry() {
        Observable observables;
        String reqUrl;

        // Both endpoints take the same arguments: page, screenType, a page size of 10 and
        // subjectId.
        if (isWrongTopicBook) {
            reqUrl = "wrong/wrong-note-app";
            observables = NetworkManager.getApi(StudentApi.class).getWrongNoteScreen(pageIndex, screenType, 10, subjectId);
        } else {
            reqUrl = "improve/improve-plan-app";
            observables = NetworkManager.getApi(StudentApi.class).getImprovePlanScreen(pageIndex, screenType, 10, subjectId);
        }

        // dataMap is rebuilt on each call with the request parameters and passed into this
        // callback's bug log.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("page", pageIndex);
        dataMap.put("type", screenType);
        dataMap.put("subjectId", subjectId);
        // The request key joins path and parameters without separators, e.g. page 1 and type 2
        // give "wrong/wrong-note-app12" followed by subjectId.
        sendRequest(reqUrl + pageIndex + screenType + subjectId, observables, new PagedListCallback<ScreenEntity>(this, loadMode, BugLogManager.buildBugLog(reqUrl, dataMap)) {
            @Override
            protected void onListLoaded(ScreenEntity info) {
                switch (screenType) {
                    case 1: //按学期
                        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.setPageData(ReportDataBuilder.buildSemesterTags(screenContentId, info.getList()));
                        break;
                    case 2: //按考试
                        List<TagEntity> tags = ReportDataBuilder.buildExamTags(screenContentId, info.getList());
                        // When no exam tag is marked bought, the first one is marked bought.
                        if (!hasBuyTag(tags)) tags.get(0).setBuy(true);
                        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.setPageData(tags);
                        break;
                    case 3: //按题型
                        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.setPageData(ReportDataBuilder.buildIndexedTags(screenContentId, info.getList()));
                        break;
                    default:
                        break;
                }
                // Advanced only after a page arrives, so the next loadMore asks for the following
                // page.
                pageIndex += 1;
            }
        });
    }

    /**
     * Returns true as soon as one tag is bought, and false for an empty list.
     */
    private boolean hasBuyTag(List<TagEntity> datas) {
        boolean hasBuyTag = false;

        for (TagEntity data : datas) {
            if (data.isBuy()) {
                hasBuyTag = true;
                break;
            }
        }

        return hasBuyTag;
    }

    @Override
    public void onLoadSuccess(int pageIndex) {
        if (AppUtils.isNotNull(pageAdapter)) pageAdapter.loadPage(pageIndex);
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, TagEntity item) {
        // The bought badge shows only in exam mode, while the divider colour marks bought items in
        // every mode; the selected item shows a check mark and ignores clicks.
        if (item.isBuy()) {
            holder.findView(R.id.iv_is_buy).setVisibility(screenType == 2 ? View.VISIBLE : View.GONE);
            holder.getChildView(R.id.div_tag_line).setBackgroundColor(AppUtils.getColor(R.color.color_buy_line));
        } else {
            holder.findView(R.id.iv_is_buy).setVisibility(View.GONE);
            holder.getChildView(R.id.div_tag_line).setBackgroundColor(AppUtils.getColor(R.color.colorPaleGray));
        }

        holder.findView(R.id.iv_text_check).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        holder.setText(R.id.exam_topic_details_new_bar_pie_chart, item.getContent());

        if (!item.isSelected()) {
            //1.按学期 2.按考试 3.按题型
            holder.itemView.setOnClickListener(view -> onTagClicked(item, view));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * An unbought item only shows a purchase tip. Otherwise screenContentId becomes the item id,
     * and exactly one of the semester, exam or wrong-analysis ids is set to it according to
     * screenType, with the other two cleared to null.
     */
    private void onTagClicked(TagEntity item, View view) {
        if (!item.isBuy()) {
            ToastUtils.showToast(isWrongTopicBook ? AppUtils.getString(R.string.please_purchase_wrong_topic_tips) : AppUtils.getString(R.string.please_purchase_improve_plan_tips));
            return;
        }

        screenBundle.setScreenContentId(item.getId());
        screenBundle.setSemesterId(screenType == 1 ? item.getId() : null);
        screenBundle.setExamId(screenType == 2 ? item.getId() : null);
        screenBundle.setWrongAnalys(screenType == 3 ? item.getId() : null);
        screenBundle.setScreenType(screenType);

        // The bundle is saved as JSON under a per-mode key and also returned under "bundleEntity",
        // the same key init reads.
        SpUtils.putString2(isWrongTopicBook ? "WTBKey" : "IPKey", GsonUtils.toJson(screenBundle));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleEntity", screenBundle);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
