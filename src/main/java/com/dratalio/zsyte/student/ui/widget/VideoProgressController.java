/*
 * Extends the standard video controller with a read of the current playback position and title
 * setters that add the default control components.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

public class VideoProgressController extends StandardVideoController {

    public VideoProgressController(Context context) {
        super(context);
    }

    /**
     * 获取视频播放进度
     */
    public long getVideoProgress() {
        // Before a control wrapper is set, the progress reads as 0.
        if (mControlWrapper != null) {
            return mControlWrapper.getCurrentPosition();
        }
        return 0;
    }

    /**
     * The title bar of the standard controls, for a recorded (not live) video.
     */
    public void setTitle(String title) {
        setTitle(title, false);
    }

    public void setTitle(String title, boolean isLive) {
        addDefaultControlComponent(title, isLive);
    }

    /**
     * Same as setTitle(title): a non-live title.
     */
    public void setVideoTitle(String title) {
        setTitle(title, false);
    }
}
