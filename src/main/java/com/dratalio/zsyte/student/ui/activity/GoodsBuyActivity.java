/*
 * Sets up the goods list screen: a toolbar title and a vertical RecyclerView with a TagAdapter
 * that is given a row layout, a binder, a click handler and an empty view. No data list is passed
 * to the adapter in this code, and both callbacks have empty bodies.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import adapter.TagAdapter;

import holder.ItemViewHolder;

public class GoodsBuyActivity extends BaseActivity {

   @BindView(R.id.recycler_view)
   RecyclerView recyclerView;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_goods_buy;
   }

   @Override
   protected boolean showToolBar() {
      return true;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      toolbar.setTitle(R.string.goods_title2);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      // The adapter is not kept in a field; it can only be reached through recyclerView.
      recyclerView.setAdapter(new TagAdapter<>().setLayoutId(R.layout.item_goods_buy)
        .setOnBindListener(GoodsBuyActivity::bindGoodsItem)
        .setOnItemClickListener(GoodsBuyActivity::onGoodsItemClick)
        .setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, findViewById(android.R.id.content), false)));
   }

   private static void bindGoodsItem(ItemViewHolder holder, int position, Object data) {
   }

   private static void onGoodsItemClick(View itemView, int position, Object data) {
   }

}
