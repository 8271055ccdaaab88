/*
 * Gives typed access to the eight views of the extend_dkplayer_layout_title_view layout under a
 * FrameLayout root: back and battery images, time, title and three text views for next, progress
 * and up, plus a LinearLayout title container. Both inflate overloads create the tree and delegate
 * to bind. bind looks up each view in turn and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding never holds a null field.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ExtendDkplayerLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvVideoNext;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final TextView tvVideoUp;

  private ExtendDkplayerLayoutTitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivBattery, @NonNull TextView sysTime,
      @NonNull TextView title, @NonNull LinearLayout titleContainer, @NonNull TextView tvVideoNext,
      @NonNull TextView tvVideoProgress, @NonNull TextView tvVideoUp) {
    this.rootView = rootView;
    this.back = back;
    this.ivBattery = ivBattery;
    this.sysTime = sysTime;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvVideoNext = tvVideoNext;
    this.tvVideoProgress = tvVideoProgress;
    this.tvVideoUp = tvVideoUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendDkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendDkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind, with parent only shaping layout
    // params.
    View root = inflater.inflate(R.layout.extend_dkplayer_layout_title_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendDkplayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in the order the fields are declared; the first null breaks out with id
    // naming that view, and the lookups after it are skipped.
    missingId: {
      // back's id comes from com.luck.picture.lib.R instead of the app's R; the layout's view must
      // carry that same id value for this lookup to succeed.
      id = com.luck.picture.lib.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      // title's id comes from butterknife.R rather than the app's R, under the same rule: the
      // lookup finds the view only if the layout uses that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      // For example, if every view up to title_container exists but title_container does not, the
      // block breaks here and the three video text views are never looked up.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_next;
      TextView tvVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNext == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_up;
      TextView tvVideoUp = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children were found; a different root
      // type throws ClassCastException here.
      return new ExtendDkplayerLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery,
          sysTime, title, titleContainer, tvVideoNext, tvVideoProgress, tvVideoUp);
    }
    // getResourceName converts the id left by the break into a package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
