/*
 * Attaches VideoPlayActivity's player, chronometer and back button from the inflated layout to its
 * fields, and routes back-button taps to onViewClick. unbind reverses this exactly once, clearing
 * the fields and removing the listener.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private VideoPlayActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures the activity.
   */
  private View ivBackView;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", VideoView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.video_chronometer, "field 'mChronometer'", Chronometer.class);
    // Found as a plain View first because the same instance fills the ivBack field and receives
    // the listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.mChronometer = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
