/*
 * A horizontal row of three white labels that the video controller treats as one of its control
 * components, pinned to the end edge and vertical centre of the player's FrameLayout.
 * onPlayerStateChanged records whether the player is in full screen. onVisibilityChanged shows the
 * row only while that flag and the controller's own visibility are both true, so it stays hidden
 * in the small player. The screen fills the labels through setState or setSwitchState, and taps on
 * the two arrows reach onClick.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalio.zsyte.student.R;

import view.KnowHowVideoView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 全屏切换控件: in full screen, "previous", the position ("2/5") and "next" show with the other
 * controls; a tap goes to the screen (a KnowHowVideoView) by the view's id.
 */
public class ProgressControlComponent extends LinearLayout implements IControlComponent, View.OnClickListener {
    private final TextView up;
    private final TextView position;
    private final TextView next;
    /**
     * Set only by onPlayerStateChanged and false until its first call, so the row cannot appear
     * before the player reports full screen.
     */
    private boolean fullScreen;

    public ProgressControlComponent(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        up = addLabel(R.id.tv_video_play_up, "上一个");
        // The position label gets no id and no click listener, so onClick only ever sees the two
        // arrows.
        position = addLabel(View.NO_ID, "");
        next = addLabel(R.id.tv_video_play_next, "下一个");
        up.setOnClickListener(this);
        next.setOnClickListener(this);
        // Hidden from the start; only onVisibilityChanged makes the row visible.
        setVisibility(GONE);
    }

    private TextView addLabel(int id, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // 12 dp in pixels, truncated: at a density of 2.75 this gives 33 px on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view);
        return view;
    }

    /**
     * A single video shows neither arrow nor position; otherwise each arrow shows where there is
     * a neighbour.
     */
    public void setState(boolean hasPrevious, boolean hasNext, boolean single, String label) {
        up.setVisibility(!single && hasPrevious ? VISIBLE : GONE);
        next.setVisibility(!single && hasNext ? VISIBLE : GONE);
        position.setVisibility(single ? GONE : VISIBLE);
        position.setText(label);
    }

    /**
     * Same effect as setState under a second name.
     */
    public void setSwitchState(boolean hasPrevious, boolean hasNext, boolean single, String label) {
        setState(hasPrevious, hasNext, single, label);
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing unless the context is a KnowHowVideoView.
        if (getContext() instanceof KnowHowVideoView) {
            ((KnowHowVideoView) getContext()).onLandscapeViewClick(v);
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(fullScreen && isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Leaving full screen hides the row at once instead of waiting for the next visibility
        // change.
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        if (!fullScreen) setVisibility(GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
