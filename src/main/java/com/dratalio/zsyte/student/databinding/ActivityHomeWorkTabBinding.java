/*
 * Binds the activity_home_work_tab layout, a LinearLayout root that holds a TabLayout and a
 * ViewPager, into a holder with those two views as final fields. inflate creates the tree and
 * passes it to bind. bind checks the tab layout first and the pager second, and throws with the
 * name of the first ID it cannot find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityHomeWorkTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutHomeWork;

  /**
   * Connecting this pager to tabLayoutHomeWork is left to the caller. This class only holds the
   * two references.
   */
  @NonNull
  public final ViewPager viewPaperHomeWork;

  private ActivityHomeWorkTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutHomeWork, @NonNull ViewPager viewPaperHomeWork) {
    this.rootView = rootView;
    this.tabLayoutHomeWork = tabLayoutHomeWork;
    this.viewPaperHomeWork = viewPaperHomeWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_work_tab, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both IDs are absent the error names this one.
      id = R.id.tabLayoutHomeWork;
      TabLayout tabLayoutHomeWork = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeWork == null) {
        break missingId;
      }

      id = R.id.viewPaperHomeWork;
      ViewPager viewPaperHomeWork = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPaperHomeWork == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups. A root of another type passes
      // the lookups and only then fails with ClassCastException.
      return new ActivityHomeWorkTabBinding((LinearLayout) rootView, tabLayoutHomeWork,
          viewPaperHomeWork);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
