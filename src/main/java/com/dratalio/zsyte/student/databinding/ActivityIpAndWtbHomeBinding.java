/*
 * Binds the activity_ip_and_wtb_home layout, pairing a MagicIndicator with a ViewPager2 under a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds the
 * indicator first and the pager second, and constructs the binding only when both exist. No link
 * between indicator and pager is made here; both are exposed as public final fields for the caller
 * to connect.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dratalio.zsyte.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIpAndWtbHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator ipAndWtbMagic;

  @NonNull
  public final ViewPager2 ipAndWtbViewPager2;

  private ActivityIpAndWtbHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator ipAndWtbMagic, @NonNull ViewPager2 ipAndWtbViewPager2) {
    this.rootView = rootView;
    this.ipAndWtbMagic = ipAndWtbMagic;
    this.ipAndWtbViewPager2 = ipAndWtbViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpAndWtbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpAndWtbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is left to the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ip_and_wtb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpAndWtbHomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The indicator is looked up before the pager. If both are absent, the exception names
      // ip_and_wtb_magic.
      id = R.id.ip_and_wtb_magic;
      MagicIndicator ipAndWtbMagic = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbMagic == null) {
        break missingId;
      }

      id = R.id.ip_and_wtb_view_pager2;
      // Assignment casts the found view to ViewPager2. Another view class under this id throws
      // ClassCastException instead of the missing-id message.
      ViewPager2 ipAndWtbViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbViewPager2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed. A root of another type
      // fails here rather than earlier.
      return new ActivityIpAndWtbHomeBinding((ConstraintLayout) rootView, ipAndWtbMagic,
          ipAndWtbViewPager2);
    }
    // Reached only by a break, with id still set to the id whose lookup returned null. The message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
