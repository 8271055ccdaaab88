/*
 * Binds the fragment_paper_single_subject layout: a LinearLayout root holding a TabLayout and a
 * ViewPager. inflate creates the tree and passes its root to bind. bind looks up the tab layout
 * and then the pager, and throws a NullPointerException naming the first missing ID. Otherwise it
 * hands both views and the cast root to the private constructor.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentPaperSingleSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout subjectTabLayout;

  @NonNull
  public final ViewPager subjectViewPaper;

  private FragmentPaperSingleSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout subjectTabLayout, @NonNull ViewPager subjectViewPaper) {
    this.rootView = rootView;
    this.subjectTabLayout = subjectTabLayout;
    this.subjectViewPaper = subjectViewPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperSingleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperSingleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the result is the LinearLayout root. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paper_single_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperSingleSubjectBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so that a break out of the block below reports the
    // right one.
    int id;
    missingId: {
      // The tab layout is looked up first. If both views are missing, only subjectTabLayout is
      // named in the exception.
      id = R.id.subjectTabLayout;
      TabLayout subjectTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectTabLayout == null) {
        break missingId;
      }

      id = R.id.subjectViewPaper;
      ViewPager subjectViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (subjectViewPaper == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentPaperSingleSubjectBinding((LinearLayout) rootView, subjectTabLayout,
          subjectViewPaper);
    }
    // Only a break reaches here. The resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
