/*
 * Maps the dialog_home_work_point_show layout, a LinearLayout with three text views for an end
 * date, a paper name and a student name, onto final typed fields. The inflate overloads create the
 * tree and delegate to bind, which resolves each text view by id. If any of the three is absent,
 * bind throws before a binding is built, naming the first one missing.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class DialogHomeWorkPointShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogEndDate;

  @NonNull
  public final AppCompatTextView dialogPaperName;

  @NonNull
  public final AppCompatTextView dialogStudentName;

  private DialogHomeWorkPointShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogEndDate, @NonNull AppCompatTextView dialogPaperName,
      @NonNull AppCompatTextView dialogStudentName) {
    this.rootView = rootView;
    this.dialogEndDate = dialogEndDate;
    this.dialogPaperName = dialogPaperName;
    this.dialogStudentName = dialogStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeWorkPointShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWorkPointShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; parent is only consulted for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_home_work_point_show, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWorkPointShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left early by break whenever a lookup returns null; control then falls to the
    // throw below with id naming that view.
    missingId: {
      id = R.id.dialog_end_date;
      AppCompatTextView dialogEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndDate == null) {
        break missingId;
      }

      id = R.id.dialog_paper_name;
      // Lookups go dialog_end_date, dialog_paper_name, dialog_student_name; e.g. a layout lacking
      // only dialog_paper_name fails here and dialog_student_name is never checked.
      AppCompatTextView dialogPaperName = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaperName == null) {
        break missingId;
      }

      id = R.id.dialog_student_name;
      AppCompatTextView dialogStudentName = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudentName == null) {
        break missingId;
      }

      // Only reached when all three text views were found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogHomeWorkPointShowBinding((LinearLayout) rootView, dialogEndDate,
          dialogPaperName, dialogStudentName);
    }
    // getResourceName gives a readable package:type/entry string so the message identifies the
    // view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
