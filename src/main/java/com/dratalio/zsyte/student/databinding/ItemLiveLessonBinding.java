/*
 * Binds the item_live_lesson layout: a LinearLayout root holding an icon image view and a content
 * text view. inflate builds the tree, and bind looks up both views by id, constructing the binding
 * only if both are found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemLiveLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvLiveLessonIcon;

  @NonNull
  public final AppCompatTextView itemTvLiveLessonContent;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ItemLiveLessonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIvLiveLessonIcon,
      @NonNull AppCompatTextView itemTvLiveLessonContent) {
    this.rootView = rootView;
    this.itemIvLiveLessonIcon = itemIvLiveLessonIcon;
    this.itemTvLiveLessonContent = itemTvLiveLessonContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind expects.
    // addView then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The icon's id is reported whenever the icon is missing. The content's id is reported only
    // when the icon was found but the content was not.
    missingId: {
      id = R.id.item_iv_live_lesson_icon;
      AppCompatImageView itemIvLiveLessonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLiveLessonIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_live_lesson_content;
      AppCompatTextView itemTvLiveLessonContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLiveLessonContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemLiveLessonBinding((LinearLayout) rootView, itemIvLiveLessonIcon,
          itemTvLiveLessonContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
