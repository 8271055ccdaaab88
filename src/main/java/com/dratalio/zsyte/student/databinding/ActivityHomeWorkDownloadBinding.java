/*
 * Holds the views of the activity_home_work_download layout: a ConstraintLayout root and thirteen
 * children. These include three BLTextView entries, a plain TextView, a LinearLayoutCompat row
 * with an AppCompatTextView, three BLLinearLayout containers, two ImageViews, one untyped View and
 * another TextView. inflate produces the tree detached, adds it to a parent if asked, and passes
 * it to bind. bind resolves each ID in declaration order and either returns a fully populated
 * holder or throws, naming the first ID it could not find. The holder only stores references; all
 * behaviour on these views is set elsewhere.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;

public final class ActivityHomeWorkDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView homeworkDownloadEnglish;

  /**
   * Typed as a plain TextView, unlike the three neighbouring entries, which bind casts to
   * BLTextView. The XML types must match these casts one by one.
   */
  @NonNull
  public final TextView homeworkDownloadHistory;

  @NonNull
  public final BLTextView homeworkDownloadMath;

  @NonNull
  public final BLTextView homeworkDownloadPhysical;

  /**
   * A container whose matching text label is the next field. Both are required, and bind fails if
   * either ID is missing.
   */
  @NonNull
  public final LinearLayoutCompat homeworkDownloadSemester;

  @NonNull
  public final AppCompatTextView homeworkDownloadSemesterName;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, this field and the next two are BLLinearLayout containers, not image views.
   * bind casts them to that type, so the XML must declare them the same way.
   */
  @NonNull
  public final BLLinearLayout imageView2;

  @NonNull
  public final BLLinearLayout imageView3;

  @NonNull
  public final BLLinearLayout imageView4;

  /**
   * A real ImageView, like imageView. Only these two image-named fields hold image views.
   */
  @NonNull
  public final ImageView imageView5;

  /**
   * Typed as a plain View, so callers get no TextView methods without casting. bind does no cast
   * for it, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View textView;

  @NonNull
  public final TextView textView2;

  private ActivityHomeWorkDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView homeworkDownloadEnglish, @NonNull TextView homeworkDownloadHistory,
      @NonNull BLTextView homeworkDownloadMath, @NonNull BLTextView homeworkDownloadPhysical,
      @NonNull LinearLayoutCompat homeworkDownloadSemester,
      @NonNull AppCompatTextView homeworkDownloadSemesterName, @NonNull ImageView imageView,
      @NonNull BLLinearLayout imageView2, @NonNull BLLinearLayout imageView3,
      @NonNull BLLinearLayout imageView4, @NonNull ImageView imageView5, @NonNull View textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.homeworkDownloadEnglish = homeworkDownloadEnglish;
    this.homeworkDownloadHistory = homeworkDownloadHistory;
    this.homeworkDownloadMath = homeworkDownloadMath;
    this.homeworkDownloadPhysical = homeworkDownloadPhysical;
    this.homeworkDownloadSemester = homeworkDownloadSemester;
    this.homeworkDownloadSemesterName = homeworkDownloadSemesterName;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root that bind expects and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_home_work_download, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkDownloadBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can report which one was
    // missing.
    int id;
    // Thirteen sequential lookups. The first null result jumps past the return to the error path,
    // and later IDs are not checked.
    missingId: {
      id = R.id.homework_download_english;
      BLTextView homeworkDownloadEnglish = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadEnglish == null) {
        break missingId;
      }

      id = R.id.homework_download_history;
      TextView homeworkDownloadHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadHistory == null) {
        break missingId;
      }

      id = R.id.homework_download_math;
      BLTextView homeworkDownloadMath = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadMath == null) {
        break missingId;
      }

      id = R.id.homework_download_physical;
      BLTextView homeworkDownloadPhysical = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadPhysical == null) {
        break missingId;
      }

      id = R.id.homework_download_semester;
      LinearLayoutCompat homeworkDownloadSemester = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadSemester == null) {
        break missingId;
      }

      id = R.id.homework_download_semester_name;
      AppCompatTextView homeworkDownloadSemesterName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkDownloadSemesterName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      BLLinearLayout imageView2 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      BLLinearLayout imageView3 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      BLLinearLayout imageView4 = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      // No cast here, unlike the other lookups, which matches the View type of the field.
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityHomeWorkDownloadBinding((ConstraintLayout) rootView,
          homeworkDownloadEnglish, homeworkDownloadHistory, homeworkDownloadMath,
          homeworkDownloadPhysical, homeworkDownloadSemester, homeworkDownloadSemesterName,
          imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2);
    }
    // For example, if imageView3 is absent, id holds R.id.imageView3 at this point. The exception
    // message then ends with that resource's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
