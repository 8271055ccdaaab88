/*
 * Binds GoodsDetailActivity's image, text views and bottom bar from a root view, and attaches
 * click handlers for the buy and buy-record views. The constructor throws if any listed id is
 * missing or has the wrong type. The two click targets are held only in this object, since the
 * activity has no fields for them, and unbind detaches their listeners after clearing the
 * activity's fields. A second unbind throws because target is already null.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as cleared.
   */
  private GoodsDetailActivity target;

  /**
   * The buy view is held only here, so this is where unbind finds it to remove its listener.
   */
  private View toBuyView;

  /**
   * The buy-record view is held only here, for the same reason as toBuyView.
   */
  private View buyRecordView;

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.goodsDetailHeaderImage = Utils.findRequiredViewAsType(source, R.id.goods_detail_header_image, "field 'goodsDetailHeaderImage'", AppCompatImageView.class);
    target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goods_detail_title, "field 'goodsDetailTitle'", AppCompatTextView.class);
    target.goodsDetailSubTitle = Utils.findRequiredViewAsType(source, R.id.goods_detail_sub_title, "field 'goodsDetailSubTitle'", AppCompatTextView.class);
    target.goodsDetailMessage = Utils.findRequiredViewAsType(source, R.id.goods_detail_message, "field 'goodsDetailMessage'", AppCompatTextView.class);
    target.goodsDetailTermEffect = Utils.findRequiredViewAsType(source, R.id.goods_detail_term_effect, "field 'goodsDetailTermEffect'", AppCompatTextView.class);
    target.goodsDetailEffect = Utils.findRequiredViewAsType(source, R.id.goods_detail_effect, "field 'goodsDetailEffect'", AppCompatTextView.class);
    target.goodsDetailNextTermEffect = Utils.findRequiredViewAsType(source, R.id.goods_detail_next_term_effect, "field 'goodsDetailNextTermEffect'", AppCompatTextView.class);
    target.goodsDetailTips = Utils.findRequiredViewAsType(source, R.id.goods_detail_tips, "field 'goodsDetailTips'", AppCompatTextView.class);
    target.goodsDetailIntroductionMessage = Utils.findRequiredViewAsType(source, R.id.goods_detail_introduction_message, "field 'goodsDetailIntroductionMessage'", AppCompatTextView.class);
    target.goodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsDetailPrice'", AppCompatTextView.class);
    target.goodsDetailTime = Utils.findRequiredViewAsType(source, R.id.goods_detail_time, "field 'goodsDetailTime'", AppCompatTextView.class);
    target.goodsDetailBottomView = Utils.findRequiredViewAsType(source, R.id.goods_detail_bottom_view, "field 'goodsDetailBottomView'", RelativeLayout.class);
    // Looked up only to attach a handler; its description names just the method, because there is
    // no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.goods_detail_to_buy, "method 'onViewClicked'");
    toBuyView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_record, "method 'onViewClicked'");
    buyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to views after
    // unbinding.
    target.goodsDetailHeaderImage = null;
    target.goodsDetailTitle = null;
    target.goodsDetailSubTitle = null;
    target.goodsDetailMessage = null;
    target.goodsDetailTermEffect = null;
    target.goodsDetailEffect = null;
    target.goodsDetailNextTermEffect = null;
    target.goodsDetailTips = null;
    target.goodsDetailIntroductionMessage = null;
    target.goodsDetailPrice = null;
    target.goodsDetailTime = null;
    target.goodsDetailBottomView = null;

    // Removing both listeners drops their captured references to target.
    toBuyView.setOnClickListener(null);
    toBuyView = null;
    buyRecordView.setOnClickListener(null);
    buyRecordView = null;
  }
}
