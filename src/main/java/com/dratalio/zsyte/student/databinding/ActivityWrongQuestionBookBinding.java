/*
 * Gives typed access to the two children of the activity_wrong_question_book layout, a TabLayout
 * and a ViewPager, under a LinearLayoutCompat root. inflate builds the layout and passes the root
 * to bind, which looks up both children by ID and returns a binding, or throws an exception naming
 * the first one that is missing.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityWrongQuestionBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout wrongTabLayout;

  /**
   * Typed as ViewPager; the name is kept as it stands because it matches the resource ID
   * wrong_viewPaper used in bind.
   */
  @NonNull
  public final ViewPager wrongViewPaper;

  private ActivityWrongQuestionBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout wrongTabLayout, @NonNull ViewPager wrongViewPaper) {
    this.rootView = rootView;
    this.wrongTabLayout = wrongTabLayout;
    this.wrongViewPaper = wrongViewPaper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, and parent, when given, supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.activity_wrong_question_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the ID of the view that was not found.
    int id;
    // The tab layout is checked first, so if both children are missing, the message names
    // wrong_tab_layout.
    missingId: {
      id = R.id.wrong_tab_layout;
      TabLayout wrongTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongTabLayout == null) {
        break missingId;
      }

      id = R.id.wrong_viewPaper;
      ViewPager wrongViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (wrongViewPaper == null) {
        break missingId;
      }

      // The cast requires the outermost element of the layout to be a LinearLayoutCompat.
      return new ActivityWrongQuestionBookBinding((LinearLayoutCompat) rootView, wrongTabLayout,
          wrongViewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
