/*
 * Lists items whose rows open the wrong-book details screen. lazyLoadData builds the paging
 * adapter and starts loading. Each load appends four default-constructed PaperEntity.DataBean
 * items without any request, so every refresh or load-more adds four more. bindItem sets nothing,
 * so rows show the item layout as inflated.
 */
package com.dratalio.zsyte.student.ui.fragment;

import recycler.PageRecyclerAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import utils.AppUtils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.PaperEntity;
import com.dratalio.zsyte.student.ui.activity.WrongBookDetailsActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;

import java.util.ArrayList;
import java.util.List;

import holder.ItemViewHolder;

import listener.UploadListener;

//物理提分报
public class PhysicsTiFenBaoFragment extends RefreshFragment<PaperEntity.DataBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.paper_physics_ti_fen_bao_fragment;
    }

    @Override
    protected void lazyLoadData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        adapter = new PageRecyclerAdapter<PaperEntity.DataBean>(swipeRefreshLayout)
                .setRefreshListener(this::refreshList)
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.paper_phy_ti_fen_info_item_layout)
                .setLoadMoreEnabled(true)
                .setItemBinder(this)
                .setPageListener(this);
        recyclerView.setAdapter(adapter);
        // The first load runs before the click listener is attached. Because items are only bound
        // and not clicked during that load, the order does not matter here.
        onStatusRetry();
        adapter.setOnItemClickListener(new UploadListener<PaperEntity.DataBean>() {
            // The tapped position and data are ignored, so every row opens the same screen.
            @Override
            public void onItemClick(View itemView, int position, PaperEntity.DataBean data) {
                WrongBookDetailsActivity.start();
            }
        });
    }

    @Override
    protected void loadData(int loadType) {
        // The loadType argument is unused. Each call adds exactly four empty beans to whatever the
        // adapter already holds.
        List<PaperEntity.DataBean> data = new ArrayList<>();
        data.add(new PaperEntity.DataBean());
        data.add(new PaperEntity.DataBean());
        data.add(new PaperEntity.DataBean());
        data.add(new PaperEntity.DataBean());
        adapter.addData(data);
    }


    @Override
    public void bindItem(ItemViewHolder holder, int position, PaperEntity.DataBean data) {
    }
}
