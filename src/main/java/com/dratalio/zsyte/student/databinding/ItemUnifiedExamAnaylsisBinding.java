/*
 * Wraps the item_unified_exam_anaylsis layout, rooted in a RelativeLayout, and exposes two
 * children: a plain View and an AppCompatTextView. Both inflate overloads pass the new tree to
 * bind, which resolves the two ids and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemUnifiedExamAnaylsisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the right_line id, and callers get
   * only View methods.
   */
  @NonNull
  public final View rightLine;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  private ItemUnifiedExamAnaylsisBinding(@NonNull RelativeLayout rootView,
      @NonNull View rightLine, @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.rightLine = rightLine;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnifiedExamAnaylsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnifiedExamAnaylsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unified_exam_anaylsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnifiedExamAnaylsisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are snake_case while the fields are camelCase, so right_line fills rightLine
      // and tv_subject_name fills tvSubjectName. Renaming an id means changing this lookup to
      // match the layout.
      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Reached with both children resolved; the cast requires the tree's root to be a
      // RelativeLayout.
      return new ItemUnifiedExamAnaylsisBinding((RelativeLayout) rootView, rightLine,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
