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

/**
 * Goods detail screen; the buy and buy-record buttons both route to onViewClicked.
 */
public class GoodsDetailActivity extends BaseActivity {


   @BindView
   AppCompatImageView goodsDetailHeaderImage;
   @BindView
   AppCompatTextView goodsDetailTitle;
   @BindView
   AppCompatTextView goodsDetailSubTitle;
   @BindView
   AppCompatTextView goodsDetailMessage;
   @BindView
   AppCompatTextView goodsDetailTermEffect;
   @BindView
   AppCompatTextView goodsDetailEffect;
   @BindView
   AppCompatTextView goodsDetailNextTermEffect;
   @BindView
   AppCompatTextView goodsDetailTips;
   @BindView
   AppCompatTextView goodsDetailIntroductionMessage;
   @BindView
   AppCompatTextView goodsDetailPrice;
   @BindView
   AppCompatTextView goodsDetailTime;
   @BindView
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
      // The two buttons are told apart only by view id. An id added to the binding without a case
      // here is ignored.
      switch (view.getId()) {
         case R.id.goods_detail_to_buy:
            break;
         case R.id.goods_detail_buy_record:
            break;
      }
   }
}
