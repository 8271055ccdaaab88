/*
 * Shows a titled list of entries that arrive through a sticky EventBus event rather than through a
 * request of its own. onViewCreated builds the list and adapter with this fragment as item binder
 * and then registers for events. When an event tagged 10 arrives, its list replaces the adapter's
 * data and the title is set from the categoryName argument. Each row is styled by its status
 * value. Tapping the status label opens the detail screen and records a tracking event.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.activity.SecondRoundDetailActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.EventTracker;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.util.List;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import binder.ItemBinder;

public class SecondRoundFragment extends BaseFragment implements ItemBinder<SnatchPointsListEntity.ListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.secondRoundTitle)
    AppCompatTextView secondRoundTitle;

    private TagAdapter<SnatchPointsListEntity.ListBean> adapter;


    public SecondRoundFragment() {
    }

    /**
     * The category name is kept as an argument and read only when the event arrives, to fill the
     * title.
     */
    public static SecondRoundFragment newInstance(String categoryName) {
        SecondRoundFragment secondRoundFragment = new SecondRoundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", categoryName);
        secondRoundFragment.setArguments(bundle);
        return secondRoundFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_second_round;
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, SnatchPointsListEntity.ListBean t) {
        // The bottom divider is hidden on the last row only: with five entries, position 4 gets
        // GONE and positions 0 to 3 stay visible.
        holder.getView(R.id.vBottom).setVisibility(adapter.getData().size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvSubject, t.getPcName());
        AppCompatImageView ivStatus = (AppCompatImageView) holder.getImageView(R.id.ivSnatchStatus);
        AppCompatTextView tvStatus = (AppCompatTextView) holder.getTextView(R.id.tvStatus);
        // Status 1 shows the start time with the not-started label. Status 2 hides the time line
        // but keeps its space (INVISIBLE). Status 3 shows the end time. Other values leave the
        // row's status views unchanged.
        switch (t.getStatus()) {
            case 1:
                holder.getTextView(R.id.tvStartTime).setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.jifen1));
                holder.setText(R.id.tvStartTime, String.format(AppUtils.getString(R.string.snatch_start_time), t.getPostTime()));
                tvStatus.setText(AppUtils.getString(R.string.snatch_not_started));
                tvStatus.setTextColor(AppUtils.getColor(R.color.color_CCCCCC));
                tvStatus.setBackground(AppUtils.getDrawable(R.drawable.shape_ffaaaaaa_sol17_cor2dp));
                break;
            case 2:
                ivStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.jifen2));
                holder.getTextView(R.id.tvStartTime).setVisibility(View.INVISIBLE);
                tvStatus.setText(AppUtils.getString(R.string.snatch_status));
                tvStatus.setTextColor(AppUtils.getColor(R.color.color_BCC4FF));
                tvStatus.setBackground(AppUtils.getDrawable(R.drawable.shape_5775f7_sol17_cor2dp));
                break;
            case 3:
                ivStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.jifen3));
                holder.getTextView(R.id.tvStartTime).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvStartTime, String.format(AppUtils.getString(R.string.snatch_end_time), t.getEndTime()));
                tvStatus.setText(AppUtils.getString(R.string.snatch_status));
                tvStatus.setTextColor(AppUtils.getColor(R.color.white));
                tvStatus.setBackground(AppUtils.getDrawable(R.drawable.shape_ceabb9_sol17_cor2dp));
                break;
        }
        // A new listener is set on every bind, so a recycled row always opens the entry it
        // currently shows.
        tvStatus.setOnClickListener(view -> onDetailClick(t,view));
    }

    private void onDetailClick(SnatchPointsListEntity.ListBean t, View view) {
        // The boolean passed on is true only for status 1, the not-started state.
        SecondRoundDetailActivity.start(this, t.getPcId(), t.getStatus() == 1);
        // The tracking call uses the application instance, a fixed event id and a fixed label.
        EventTracker.trackEvent(JetpackApplication.getInstance(), EventTracker.ExamEvents.snatchPoint50, "高考学习50招/访问招式详解");
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List setup lives here rather than in lazyLoadData, which does nothing in this class.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        recyclerView.addItemDecoration(new RefreshDividerItemDecoration(context));
        adapter = (TagAdapter<SnatchPointsListEntity.ListBean>) new TagAdapter<SnatchPointsListEntity.ListBean>()
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.item_second_round)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);
        // Registration comes after the adapter is built, so a sticky event delivered during
        // registration fills the list. Unregistering in onDestroyView limits delivery to the
        // view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSecondRoundItemEntity(EventBusEntity eventBusEntity) {
        // Only events tagged 10 are handled, and every other event on the bus is ignored here.
        if (10 == eventBusEntity.getTag()) {
            // The cast is unchecked: the payload must be a list of ListBean, and wrong element
            // types would fail only when rows are bound.
            List<SnatchPointsListEntity.ListBean> list = (List<SnatchPointsListEntity.ListBean>) eventBusEntity.getEntity();
            if (list == null) return;
            // Without arguments the event is dropped before the title or list change.
            if (bundle == null) return;
            String categoryName = bundle.getString("categoryName", "");
            secondRoundTitle.setText(categoryName);
            if (AppUtils.isNotNull(adapter)) {
                // Clearing before adding makes each event replace the list, so a repeated sticky
                // delivery does not duplicate rows.
                adapter.clearData();
                adapter.addData(list);
            }
        }
    }

}
