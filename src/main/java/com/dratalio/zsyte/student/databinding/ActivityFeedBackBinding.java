/*
 * Holds typed references to the views of the activity_feed_back layout, whose root is a
 * NestedScrollView holding a submit button, a text field, a counter text and a RecyclerView. The
 * inflate methods inflate the layout and hand the root to bind. bind checks each required child in
 * order and throws with the missing ID's resource name as soon as one lookup returns null.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton fbBtnSubmit;

  @NonNull
  public final AppCompatEditText fbEt;

  @NonNull
  public final AppCompatTextView fbEtTipsNum;

  /**
   * The same object as rootView, because bind sets it from the root cast to NestedScrollView
   * instead of searching for it.
   */
  @NonNull
  public final NestedScrollView feedBackRootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFeedBackBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton fbBtnSubmit, @NonNull AppCompatEditText fbEt,
      @NonNull AppCompatTextView fbEtTipsNum, @NonNull NestedScrollView feedBackRootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fbBtnSubmit = fbBtnSubmit;
    this.fbEt = fbEt;
    this.fbEtTipsNum = fbEtTipsNum;
    this.feedBackRootView = feedBackRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the inflater never attaches the root, and addView does
   * so when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, since it is cast to one twice, once for feedBackRootView
   * and once for the root field.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view; for
    // example, a missing text field stops here with R.id.fb_et, and the recyclerView check never
    // runs.
    missingId: {
      id = R.id.fb_btn_submit;
      AppCompatButton fbBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbBtnSubmit == null) {
        break missingId;
      }

      id = R.id.fb_et;
      AppCompatEditText fbEt = ViewBindings.findChildViewById(rootView, id);
      if (fbEt == null) {
        break missingId;
      }

      id = R.id.fb_et_tips_num;
      AppCompatTextView fbEtTipsNum = ViewBindings.findChildViewById(rootView, id);
      if (fbEtTipsNum == null) {
        break missingId;
      }

      // Not searched, because ViewBindings.findChildViewById only looks below the root.
      NestedScrollView feedBackRootView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((NestedScrollView) rootView, fbBtnSubmit, fbEt,
          fbEtTipsNum, feedBackRootView, recyclerView);
    }
    // Converts the failing ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
