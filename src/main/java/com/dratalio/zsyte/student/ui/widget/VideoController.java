/*
 * Extends the standard video controller so that a tap on the back or fullscreen button can ask the
 * host to hide its toolbar. The host registers a listener through the setter. The superclass
 * handles the click first, and the listener is then called only while the player held by the
 * superclass is playing and not in fullscreen.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dratalio.zsyte.student.R;

public class VideoController extends StandardVideoController {

    private VideoControllerListener listener;

    public void setVideoControllerListener(VideoControllerListener listener) {
        this.listener = listener;
    }

    public VideoController(@NonNull Context context) {
        super(context);
    }

    public VideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back || id == R.id.fullscreen) {
            // With no listener set, the click does nothing beyond the superclass handling, and any
            // other button id is ignored here.
            if (listener != null && mediaPlayer.isPlaying() && !mediaPlayer.isFullScreen()) {
                listener.hideToolbar();
            }
        }
    }

    public interface VideoControllerListener {
        void hideToolbar();
    }

}
