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
        // Returns 0 when no control wrapper is attached, which reads the same as position zero.
        if (mControlWrapper != null) {
            return mControlWrapper.getCurrentPosition();
        }
        return 0;
    }
}
