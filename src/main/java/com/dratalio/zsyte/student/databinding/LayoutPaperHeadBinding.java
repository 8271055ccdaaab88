/*
 * Binds the layout_paper_head layout, a LinearLayout root with three text views. The inflate
 * overloads create the view tree and hand its root to bind, which finds each text view by id and
 * builds the binding only once all three are found. The root is kept only as rootView and returned
 * by getRoot.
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

public final class LayoutPaperHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGradeExam;

  @NonNull
  public final AppCompatTextView tvNumTopic;

  private LayoutPaperHeadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvGradeExam, @NonNull AppCompatTextView tvNumTopic) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGradeExam = tvGradeExam;
    this.tvNumTopic = tvNumTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaperHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets layout parameters, but attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paper_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaperHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set just before each lookup, so a break leaves the failing id for the message. For
    // example, with tv_date and tv_grade_exam present and tv_num_topic absent, the exception names
    // tv_num_topic.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_grade_exam;
      AppCompatTextView tvGradeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeExam == null) {
        break missingId;
      }

      id = R.id.tv_num_topic;
      AppCompatTextView tvNumTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new LayoutPaperHeadBinding((LinearLayout) rootView, tvDate, tvGradeExam, tvNumTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
