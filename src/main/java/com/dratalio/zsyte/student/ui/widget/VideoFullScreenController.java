/*
 * A standard video controller that forwards taps on the back and fullscreen buttons to a listener
 * given at construction, after the superclass has handled the click.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dratalio.zsyte.student.R;

public class VideoFullScreenController extends StandardVideoController {

    //自定义监听：返回与全屏按钮
    private OnVideoControllerListener onVideoControllerListener;

    /**
     * This is the only constructor that stores the listener.
     */
    public VideoFullScreenController(@NonNull Context context, OnVideoControllerListener onVideoControllerListener) {
        super(context);
        this.onVideoControllerListener = onVideoControllerListener;
    }

    public VideoFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The listener is called here without a null check, so the back and fullscreen handling
        // relies on the listener passed to the first constructor; every other view id falls
        // through untouched.
        if (id == R.id.back) {
            onVideoControllerListener.onBack();
        } else if (id == R.id.fullscreen) {
            onVideoControllerListener.onFullScreen();
        }
    }

    public interface OnVideoControllerListener {
        void onBack();

        void onFullScreen();
    }
}
