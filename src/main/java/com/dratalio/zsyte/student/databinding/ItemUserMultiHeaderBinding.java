/*
 * Holds direct references to the five child views of the item_user_multi_header layout, whose root
 * is a ConstraintLayout. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. bind finds each child once and stores it in a
 * final field, so later code reads fields instead of searching the tree. If any child is missing,
 * construction stops with a NullPointerException that names that child's resource id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserMultiHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView userHeaderAccountNumber;

  @NonNull
  public final AppCompatTextView userHeaderChronometerTime;

  @NonNull
  public final CircleImageView userHeaderIv;

  @NonNull
  public final AppCompatTextView userHeaderName;

  @NonNull
  public final ImageView userMultiHeadberBg;

  private ItemUserMultiHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView userHeaderAccountNumber,
      @NonNull AppCompatTextView userHeaderChronometerTime,
      @NonNull CircleImageView userHeaderIv, @NonNull AppCompatTextView userHeaderName,
      @NonNull ImageView userMultiHeadberBg) {
    this.rootView = rootView;
    this.userHeaderAccountNumber = userHeaderAccountNumber;
    this.userHeaderChronometerTime = userHeaderChronometerTime;
    this.userHeaderIv = userHeaderIv;
    this.userHeaderName = userHeaderName;
    this.userMultiHeadberBg = userMultiHeadberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMultiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stays detached and no parent helps
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMultiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches separately below, while the parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_user_multi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMultiHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only the chronometer text view is absent, the first lookup succeeds and id
    // becomes R.id.user_header_chronometer_time. The break then sends that id to the shared error
    // path after the block.
    missingId: {
      id = R.id.user_header_account_number;
      AppCompatTextView userHeaderAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderAccountNumber == null) {
        break missingId;
      }

      id = R.id.user_header_chronometer_time;
      AppCompatTextView userHeaderChronometerTime = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderChronometerTime == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      CircleImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_header_name;
      AppCompatTextView userHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderName == null) {
        break missingId;
      }

      id = R.id.user_multi_headber_bg;
      ImageView userMultiHeadberBg = ViewBindings.findChildViewById(rootView, id);
      if (userMultiHeadberBg == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemUserMultiHeaderBinding((ConstraintLayout) rootView, userHeaderAccountNumber,
          userHeaderChronometerTime, userHeaderIv, userHeaderName, userMultiHeadberBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
