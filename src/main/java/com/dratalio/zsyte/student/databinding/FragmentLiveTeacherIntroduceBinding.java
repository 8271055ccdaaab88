/*
 * Binds the fragment_live_teacher_introduce layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads create the tree and feed its root to bind. bind resolves the
 * divider, head image, list and name views in that order, and fails on the first absent ID with a
 * NullPointerException naming that ID. The resulting holder only stores references: it keeps no
 * other state and does no work after construction.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveTeacherIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivTeacherIntroduceDivider;

  @NonNull
  public final CircleImageView ivTeacherIntroduceHead;

  @NonNull
  public final RecyclerView recyclerViewTeacherIntroduce;

  @NonNull
  public final AppCompatTextView tvTeacherIntroduceName;

  private FragmentLiveTeacherIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivTeacherIntroduceDivider, @NonNull CircleImageView ivTeacherIntroduceHead,
      @NonNull RecyclerView recyclerViewTeacherIntroduce,
      @NonNull AppCompatTextView tvTeacherIntroduceName) {
    this.rootView = rootView;
    this.ivTeacherIntroduceDivider = ivTeacherIntroduceDivider;
    this.ivTeacherIntroduceHead = ivTeacherIntroduceHead;
    this.recyclerViewTeacherIntroduce = recyclerViewTeacherIntroduce;
    this.tvTeacherIntroduceName = tvTeacherIntroduceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_live_teacher_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTeacherIntroduceBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched for, so the code after the labelled block can name
    // whichever view was not found.
    int id;
    missingId: {
      // Order matters only for the error. With both the head image and the name missing, the head
      // image is checked first, so only its name is reported.
      id = R.id.ivTeacherIntroduceDivider;
      View ivTeacherIntroduceDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIntroduceDivider == null) {
        break missingId;
      }

      id = R.id.ivTeacherIntroduceHead;
      CircleImageView ivTeacherIntroduceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIntroduceHead == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeacherIntroduce;
      RecyclerView recyclerViewTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTeacherIntroduceName;
      AppCompatTextView tvTeacherIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIntroduceName == null) {
        break missingId;
      }

      // Only reached once all four views are found, so no field is ever null.
      return new FragmentLiveTeacherIntroduceBinding((RelativeLayout) rootView,
          ivTeacherIntroduceDivider, ivTeacherIntroduceHead, recyclerViewTeacherIntroduce,
          tvTeacherIntroduceName);
    }
    // The failing ID is converted to its resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
