/*
 * Gives typed access to a FrameLayout root and four views beneath it: an image view, a text view,
 * a Chronometer and a VideoView. inflate builds the tree from the layout resource and passes the
 * root to bind. bind resolves the four ids in a fixed order and builds an instance only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing id. Starting
 * the chronometer or the video is left entirely to callers.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlayBack;

  @NonNull
  public final AppCompatTextView tvVideoPlayTitle;

  @NonNull
  public final Chronometer videoChronometer;

  @NonNull
  public final VideoView videoPlay;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivVideoPlayBack, @NonNull AppCompatTextView tvVideoPlayTitle,
      @NonNull Chronometer videoChronometer, @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.ivVideoPlayBack = ivVideoPlayBack;
    this.tvVideoPlayTitle = tvVideoPlayTitle;
    this.videoChronometer = videoChronometer;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is returned and attached by hand only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Resource ids here mix snake_case and camelCase; the error message shows the resource name,
      // such as iv_video_play_back, not the field name ivVideoPlayBack.
      id = R.id.iv_video_play_back;
      AppCompatImageView ivVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.tv_video_play_title;
      AppCompatTextView tvVideoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.videoChronometer;
      Chronometer videoChronometer = ViewBindings.findChildViewById(rootView, id);
      if (videoChronometer == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      // Declared as VideoView from the player library, so the view with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, ivVideoPlayBack,
          tvVideoPlayTitle, videoChronometer, videoPlay);
    }
    // id holds the first of the four ids whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
