/*
 * Goods detail screen that binds a header image, several text views and a bottom bar, and sets the
 * toolbar title. Clicks on the buy and buy-record views reach onViewClicked through the generated
 * binding, and none of the bound views is filled with data in this code.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

public class GoodsDetailActivity extends BaseActivity {


   @BindView(R.id.goods_detail_header_image)
   AppCompatImageView goodsDetailHeaderImage;
   @BindView(R.id.goods_detail_title)
   AppCompatTextView goodsDetailTitle;
   @BindView(R.id.goods_detail_sub_title)
   AppCompatTextView goodsDetailSubTitle;
   @BindView(R.id.goods_detail_message)
   AppCompatTextView goodsDetailMessage;
   @BindView(R.id.goods_detail_term_effect)
   AppCompatTextView goodsDetailTermEffect;
   @BindView(R.id.goods_detail_effect)
   AppCompatTextView goodsDetailEffect;
   @BindView(R.id.goods_detail_next_term_effect)
   AppCompatTextView goodsDetailNextTermEffect;
   @BindView(R.id.goods_detail_tips)
   AppCompatTextView goodsDetailTips;
   @BindView(R.id.goods_detail_introduction_message)
   AppCompatTextView goodsDetailIntroductionMessage;
   @BindView(R.id.goods_detail_price)
   AppCompatTextView goodsDetailPrice;
   @BindView(R.id.goods_detail_time)
   AppCompatTextView goodsDetailTime;
   @BindView(R.id.goods_detail_bottom_view)
   RelativeLayout goodsDetailBottomView;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_goods_detail;
   }

   @Override
   protected boolean showToolBar() {
      return true;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      toolbar.setTitle(R.string.goods_title3);
   }

   @OnClick
   public void onViewClicked(View view) {
      // Tells the two clicked views apart by id, with one case for each view wired in the binding.
      switch (view.getId()) {
         case R.id.goods_detail_to_buy:
            break;
         case R.id.goods_detail_buy_record:
            break;
      }
   }
}
