/*
 * Shows wrong-question-book papers in a vertical list with paging and pull-to-refresh, built on
 * RefreshFragment. lazyLoadData wires the adapter to the refresh and load-more callbacks, then
 * calls onStatusRetry to start the first load.
 */
package com.dratalio.zsyte.student.ui.fragment;

import recycler.PageRecyclerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.PaperEntity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

import holder.ItemViewHolder;

public class WrongQuestionBookFragment extends RefreshFragment<PaperEntity.DataBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wrong_question_book_list;
    }

    @Override
    protected void lazyLoadData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // The fragment itself is both the load-more listener and the item binder.
        adapter = new PageRecyclerAdapter<PaperEntity.DataBean>(swipeRefreshLayout).setRefreshListener(this::refreshData)
                .bindRecyclerView(recyclerView)
                .setItemLayoutId(R.layout.item_wrong_question_book)
                .setLoadMoreEnabled(true)
                .setOnLoadMoreListener(this)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);
        onStatusRetry();
    }

    @Override
    protected void loadData(int loadType) {
        List<PaperEntity.DataBean> list = new ArrayList<>();
        list.add(new PaperEntity.DataBean());
        list.add(new PaperEntity.DataBean());
        list.add(new PaperEntity.DataBean());
        list.add(new PaperEntity.DataBean());

        adapter.addAll(list);
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, PaperEntity.DataBean entity) {

    }
}
