/*
 * Binds FeedbackActivity's root scroll view, input, picture list, counter, send button and
 * countdown label from a root view, and routes send-button clicks to onViewClicked. unbind clears
 * all of these fields, detaches the click listener, and throws if it is called a second time.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the listener after mSubmit has been cleared.
   */
  private View submitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'rootView'", NestedScrollView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_feedback_record, "field 'mEt'", AppCompatEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_feedback_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips, "field 'mTips'", AppCompatTextView.class);
    // The description names both the field and the handler, so an error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.bt_record_send, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.bt_record_send, "field 'mSubmit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.countDownTips = Utils.findRequiredViewAsType(source, R.id.countDownTips, "field 'countDownTips'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mEt = null;
    target.mRecyclerView = null;
    target.mTips = null;
    target.mSubmit = null;
    target.countDownTips = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
