/*
 * Shows a paged list of homework of one of two kinds, chosen by homeWorkType from the arguments. A
 * value of 1 selects holiday practice, and any other value selects the other list. lazyLoadData
 * reads the type, sets the banner, builds the adapter and starts loading through onStatusRetry.
 * loadData fetches pages of 10 by pageNum, which advances only when a page returns items. The same
 * type picks the endpoint, the count shown per row and the screen opened on click, so it is set
 * before the adapter exists.
 */
package com.dratalio.zsyte.student.ui.fragment;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import recycler.PageRecyclerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.HolidayWorkEntity;
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;

import app.api.PagedListCallback;
import app.api.StudentApi;
import app.api.NetworkManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import utils.AppUtils;

import holder.ItemViewHolder;

public class HolidayWorkFragment extends RefreshFragment<HolidayWorkEntity.DataBean> {

    @BindView(R.id.recycle_view) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_exercise_list_header_banner) AppCompatImageView bannerImage;

    //作业类型
    private int homeWorkType = 0;

    /**
     * Called once from lazyLoadData after homeWorkType is known. The adapter uses refreshData for
     * pull-to-refresh and has load-more on. The fragment serves as its status listener and as its
     * item converter through bindItem.
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        RefreshDividerItemDecoration divider = new RefreshDividerItemDecoration(context);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.bg_divider_style));
        mRecyclerView.addItemDecoration(divider);

        adapter = new PageRecyclerAdapter<HolidayWorkEntity.DataBean>(swipeRefreshLayout)
                .setRefreshAction(this::refreshData)
                .bindRecyclerView(mRecyclerView)
                .setLoadMoreEnabled(true)
                .setStatusListener(this)
                .setItemLayout(R.layout.recycler_item_intel_practice_list)
                .setItemConverter(this)
                .setOnItemClickListener((view, position, data) -> onItemClicked(view, position, data));
        mRecyclerView.setAdapter(adapter);
    }

    private void onItemClicked(View view, int position, HolidayWorkEntity.DataBean value) {
        // Type 1 opens the list by paper id with mode 3. Any other type opens it by chapter id and
        // item type with mode 4.
        if (homeWorkType == 1){
            IPAndWTBListActivity.startByPaper(3,value.getPaperId());
        }else{
            IPAndWTBListActivity.startByChapter(4,value.getChapterId(),value.getType());
        }
    }

    public static HolidayWorkFragment newInstance(int position, int homeWorkType) {
        HolidayWorkFragment fragment = new HolidayWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("homeWorkType",homeWorkType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData(int page) {
        // params is rebuilt on each load and holds only the page, for the bug log.
        params = null;
        params = new HashMap<>();
        // The request uses the field pageNum. The page argument goes only to the callback.
        params.put("page", pageNum);

        String homeWorkApi;
        Observable<HolidayWorkEntity> observable;
        // Both endpoints are asked for 10 items per page. The API path also serves as the request
        // key and the bug-log name.
        if (homeWorkType == 1){
            //假期作业
            homeWorkApi = "practice/practice-holiday-list";
            observable = NetworkManager.create(StudentApi.class)
                    .getHolidayPracticeList(pageNum, 10);
        }else{
            //智学作业
            homeWorkApi = "practice/practice-intel-list";
            observable = NetworkManager.create(StudentApi.class)
                    .getIntelPracticeList(pageNum, 10);
        }

        executeRequest(homeWorkApi, observable, new PagedListCallback<HolidayWorkEntity>(this, page, BugLogManager.buildBugLog(homeWorkApi,params)) {
            @Override
            protected void onListLoaded(HolidayWorkEntity dataList) {
                // An empty page shows the empty status only when the list holds nothing yet,
                // otherwise it just ends the refresh. pageNum is not advanced, so if page 3 comes
                // back empty, the next load asks for page 3 again.
                if (AppUtils.isEmpty(dataList.getDataList())) {
                    if (adapter.getItemCount() == 0) {
                        HolidayWorkFragment.this.showStatusView("StatusLayout:Empty");
                    }
                    HolidayWorkFragment.this.stopRefresh();
                } else {
                    // Only a page with items is appended, and only then does pageNum move on.
                    adapter.addData(dataList.getDataList());
                    pageNum++;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intel_practice_list;
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, HolidayWorkEntity.DataBean value) {
        holder.setText(R.id.recycler_item_practice_list_title, value.getPaperName());
        AppCompatTextView status = (AppCompatTextView) holder.getView(R.id.recycler_item_practice_list_status);
        // 0 and 100 get fixed texts and colours. Any other value, for example 40, is formatted
        // into the partly-practised text.
        if (value.getAnswerStatus() == 0) {
            status.setText(AppUtils.getString(R.string.unpracticed));
            status.setTextColor(AppUtils.getColor(R.color.unpracticed));
        } else if (value.getAnswerStatus() == 100) {
            status.setText(AppUtils.getString(R.string.practiced_all));
            status.setTextColor(AppUtils.getColor(R.color.practiced_all));
        } else {
            status.setText(String.format(AppUtils.getString(R.string.practiced_partly), value.getAnswerStatus()));
            status.setTextColor(AppUtils.getColor(R.color.practiced_partly));
        }

        //显示总题数
        if(homeWorkType == 1){
            // Holiday items show their topicCount field.
            holder.setText(R.id.recycler_item_practice_list_topic_count,String.format(AppUtils.getString(R.string.topic_count_with_sign),value.getTopicCount()));
        }else{
            // Other items count their topic id list, showing "0" when AppUtils.isEmpty reports it
            // empty.
            holder.setText(R.id.recycler_item_practice_list_topic_count,String.format(AppUtils.getString(R.string.topic_count_with_sign),AppUtils.isEmpty(value.getTopicIds())? "0":value.getTopicIds().size()));
        }
        holder.setText(R.id.recycler_item_practice_list_time, value.getPublishTime());
    }

    @Override
    protected void lazyLoadData() {
        // Without a bundle the fragment shows the empty status and builds no list or request.
        if (AppUtils.isNull(bundle)) {
            setStatusView("StatusLayout:Empty");
            return;
        }

        // A missing key defaults to 0, which takes the non-holiday branch.
        homeWorkType = bundle.getInt("homeWorkType", 0);

        if(homeWorkType ==1){
            bannerImage.setImageResource(R.drawable.banner_list_holiday_new);
        }else{
            bannerImage.setImageResource(R.drawable.banner_list_intelligent);
        }

        // The adapter must exist before the first request, because loadData adds results to it.
        initRecyclerView();
        onStatusRetry();
    }
}
