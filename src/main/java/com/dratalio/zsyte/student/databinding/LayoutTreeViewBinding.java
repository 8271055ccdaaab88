/*
 * Binds the layout_tree_view layout, a LinearLayout root containing a checkbox, an image view and
 * a text view. inflate builds the tree and passes its root to bind, which finds the three children
 * by id. bind returns the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id. llLayoutTree is the root itself, cast rather
 * than looked up, so it and getRoot refer to the same view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutTreeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivTreeCheckbox;

  @NonNull
  public final AppCompatImageView ivTreeVideoIcon;

  @NonNull
  public final LinearLayout llLayoutTree;

  @NonNull
  public final AppCompatTextView tvTreeContent;

  private LayoutTreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ivTreeCheckbox, @NonNull AppCompatImageView ivTreeVideoIcon,
      @NonNull LinearLayout llLayoutTree, @NonNull AppCompatTextView tvTreeContent) {
    this.rootView = rootView;
    this.ivTreeCheckbox = ivTreeCheckbox;
    this.ivTreeVideoIcon = ivTreeVideoIcon;
    this.llLayoutTree = llLayoutTree;
    this.tvTreeContent = tvTreeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go iv_tree_checkbox, iv_tree_video_icon, tv_tree_content. If, say, the checkbox is
    // missing, id stays R.id.iv_tree_checkbox and the other two are never searched.
    missingId: {
      id = R.id.iv_tree_checkbox;
      AppCompatCheckBox ivTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreeCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_tree_video_icon;
      AppCompatImageView ivTreeVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTreeVideoIcon == null) {
        break missingId;
      }

      // Casting involves no id, so a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception.
      LinearLayout llLayoutTree = (LinearLayout) rootView;

      id = R.id.tv_tree_content;
      AppCompatTextView tvTreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeContent == null) {
        break missingId;
      }

      return new LayoutTreeViewBinding((LinearLayout) rootView, ivTreeCheckbox, ivTreeVideoIcon,
          llLayoutTree, tvTreeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
