/*
 * Connects the dialog_student_assess layout to typed fields for a text input, a header image, a
 * MaterialRatingBar and a submit button under a RelativeLayout root. inflate builds the tree and
 * bind checks that all four children exist, in a fixed order, before constructing the binding. A
 * missing child stops bind with a NullPointerException naming its id, so callers never receive a
 * binding with null fields.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogStudentAssessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText dialogAssessEt;

  @NonNull
  public final AppCompatImageView dialogAssessHeader;

  @NonNull
  public final MaterialRatingBar dialogAssessRatingBar;

  @NonNull
  public final AppCompatButton dialogAssessSubmit;

  private DialogStudentAssessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText dialogAssessEt, @NonNull AppCompatImageView dialogAssessHeader,
      @NonNull MaterialRatingBar dialogAssessRatingBar,
      @NonNull AppCompatButton dialogAssessSubmit) {
    this.rootView = rootView;
    this.dialogAssessEt = dialogAssessEt;
    this.dialogAssessHeader = dialogAssessHeader;
    this.dialogAssessRatingBar = dialogAssessRatingBar;
    this.dialogAssessSubmit = dialogAssessSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_student_assess, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentAssessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order: et, header, rating bar, submit. id is overwritten before each
    // one, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.dialog_assess_et;
      AppCompatEditText dialogAssessEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssessEt == null) {
        break missingId;
      }

      id = R.id.dialog_assess_header;
      AppCompatImageView dialogAssessHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssessHeader == null) {
        break missingId;
      }

      id = R.id.dialog_assess_rating_bar;
      // The rating bar comes from a separate library; as with every lookup, the result is cast to
      // the local's type, so a different view class at this id throws ClassCastException instead
      // of returning null.
      MaterialRatingBar dialogAssessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssessRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_assess_submit;
      AppCompatButton dialogAssessSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssessSubmit == null) {
        break missingId;
      }

      // Constructed only when all four children were found; a root other than RelativeLayout fails
      // the cast here.
      return new DialogStudentAssessBinding((RelativeLayout) rootView, dialogAssessEt,
          dialogAssessHeader, dialogAssessRatingBar, dialogAssessSubmit);
    }
    // For example, a layout missing only dialog_assess_submit gets through the first three lookups
    // and throws here with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
