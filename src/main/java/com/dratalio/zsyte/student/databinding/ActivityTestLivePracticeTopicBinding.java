/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes an AppCompatImageView and a
 * ViewPager found beneath it. inflate creates the tree from the layout resource and passes its
 * root to bind. bind resolves both ids in order and calls the private constructor only when both
 * views are present, so a returned instance never holds a null field.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratalio.zsyte.student.R;

public final class ActivityTestLivePracticeTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView testBtnPracticeTopicAnswer;

  @NonNull
  public final ViewPager testViewPager;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivityTestLivePracticeTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView testBtnPracticeTopicAnswer, @NonNull ViewPager testViewPager) {
    this.rootView = rootView;
    this.testBtnPracticeTopicAnswer = testBtnPracticeTopicAnswer;
    this.testViewPager = testViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLivePracticeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLivePracticeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns this layout's root, not the
    // parent, while still letting parent decide the root's layout params.
    View root = inflater.inflate(R.layout.activity_test_live_practice_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLivePracticeTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image view is looked up first, so if both views were absent the error would name
      // testBtnPracticeTopicAnswer.
      id = R.id.testBtnPracticeTopicAnswer;
      AppCompatImageView testBtnPracticeTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (testBtnPracticeTopicAnswer == null) {
        break missingId;
      }

      id = R.id.testViewPager;
      ViewPager testViewPager = ViewBindings.findChildViewById(rootView, id);
      if (testViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTestLivePracticeTopicBinding((LinearLayout) rootView,
          testBtnPracticeTopicAnswer, testViewPager);
    }
    // id still holds the id whose lookup returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
