/*
 * Gathers the eight required child views of activity_know_how_video_play under one FrameLayout
 * root, among them a Chronometer and a VideoView from the doikki player library. The inflate
 * overloads create the tree and hand its root to bind. bind checks each ID in turn and returns a
 * holder only when all eight are present; otherwise it throws with the resource name of the first
 * absent view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityKnowHowVideoPlayBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind, which is cast to FrameLayout, so the layout's root must
   * be a FrameLayout or one of its subclasses.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlayBack;

  @NonNull
  public final LinearLayout llLayoutVideoPlaySwatch;

  @NonNull
  public final AppCompatTextView tvVideoPlayNext;

  @NonNull
  public final AppCompatTextView tvVideoPlayProgress;

  @NonNull
  public final AppCompatTextView tvVideoPlayTitle;

  @NonNull
  public final AppCompatTextView tvVideoPlayUp;

  @NonNull
  public final Chronometer videoChronometer;

  @NonNull
  public final VideoView videoPlay;

  private ActivityKnowHowVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivVideoPlayBack, @NonNull LinearLayout llLayoutVideoPlaySwatch,
      @NonNull AppCompatTextView tvVideoPlayNext, @NonNull AppCompatTextView tvVideoPlayProgress,
      @NonNull AppCompatTextView tvVideoPlayTitle, @NonNull AppCompatTextView tvVideoPlayUp,
      @NonNull Chronometer videoChronometer, @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.ivVideoPlayBack = ivVideoPlayBack;
    this.llLayoutVideoPlaySwatch = llLayoutVideoPlaySwatch;
    this.tvVideoPlayNext = tvVideoPlayNext;
    this.tvVideoPlayProgress = tvVideoPlayProgress;
    this.tvVideoPlayTitle = tvVideoPlayTitle;
    this.tvVideoPlayUp = tvVideoPlayUp;
    this.videoChronometer = videoChronometer;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowHowVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowHowVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflater returns the layout root rather than
    // parent. It is added by hand afterwards only when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_know_how_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowHowVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_video_play_back through video_play, and id tracks the one being tried.
    // If, say, the first six succeed and video_chronometer is absent, id still holds
    // video_chronometer at the break, and that name appears in the exception.
    missingId: {
      id = R.id.iv_video_play_back;
      AppCompatImageView ivVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_layout_video_play_swatch;
      LinearLayout llLayoutVideoPlaySwatch = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutVideoPlaySwatch == null) {
        break missingId;
      }

      id = R.id.tv_video_play_next;
      AppCompatTextView tvVideoPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayNext == null) {
        break missingId;
      }

      id = R.id.tv_video_play_progress;
      AppCompatTextView tvVideoPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_play_title;
      AppCompatTextView tvVideoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_play_up;
      AppCompatTextView tvVideoPlayUp = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayUp == null) {
        break missingId;
      }

      id = R.id.video_chronometer;
      Chronometer videoChronometer = ViewBindings.findChildViewById(rootView, id);
      if (videoChronometer == null) {
        break missingId;
      }

      id = R.id.video_play;
      // findChildViewById returns its generic type, so a view that has this ID but is not a
      // VideoView fails with ClassCastException here, not with the missing-view message below.
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ActivityKnowHowVideoPlayBinding((FrameLayout) rootView, ivVideoPlayBack,
          llLayoutVideoPlaySwatch, tvVideoPlayNext, tvVideoPlayProgress, tvVideoPlayTitle,
          tvVideoPlayUp, videoChronometer, videoPlay);
    }
    // Only a break reaches this line. The numeric ID is turned into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
