/*
 * Binds the activity_privacy_setting layout, whose top view is a LinearLayoutCompat containing
 * another LinearLayoutCompat and a SwitchCompat, both found by ID. inflate creates the view tree
 * and calls bind, which returns a binding only if both children are present.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * privacyLayout is looked up by ID below the root, so it is a different view from the one
   * getRoot returns even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat privacyLayout;

  @NonNull
  public final SwitchCompat privacySwitch;

  private ActivityPrivacySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat privacyLayout, @NonNull SwitchCompat privacySwitch) {
    this.rootView = rootView;
    this.privacyLayout = privacyLayout;
    this.privacySwitch = privacySwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view; parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, with id still holding the missing ID;
    // privacy_layout is checked before privacy_switch.
    missingId: {
      id = R.id.privacy_layout;
      LinearLayoutCompat privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_switch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The top view must be a LinearLayoutCompat or the
      // cast throws.
      return new ActivityPrivacySettingBinding((LinearLayoutCompat) rootView, privacyLayout,
          privacySwitch);
    }
    // The resource name replaces the raw integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
