/*
 * Goods payment screen that only inflates its layout and sets the toolbar title.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

public class GoodsPayActivity extends BaseActivity {


   @Override
   protected int getLayoutId() {
      return R.layout.activity_goods_pay;
   }

   @Override
   protected boolean showToolBar() {
      return true;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      toolbar.setTitle(R.string.goods_title4);
   }
}
