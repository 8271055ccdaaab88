/*
 * Text view that paints its own progress bar. setProcess stores the clamped percentage, writes it
 * as the text and asks for a redraw. onDraw paints a grey track, then the blue fill from the left
 * edge, then the text on top. The constructor calls setProcess(0), so a new view shows an empty
 * bar and 0%.
 */
package com.alnevel.library.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 下载进度条: a bar filled to the progress, with the percentage written on it.
 */
public class ProgressBarTextView extends AppCompatTextView {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressBarTextView(Context context) {
        this(context, null);
    }

    public ProgressBarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFE0E0E0);
        bar.setColor(0xFF2990FF);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setProcess(0);
    }

    /**
     * Progress in percent, kept within 0..100.
     */
    public void setProcess(int process) {
        // Example: setProcess(-5) shows 0%, and setProcess(150) shows 100%.
        progress = Math.max(0, Math.min(100, process));
        setText(progress + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        // The fill width is worked out in float. At 37% on a 200 px view, 200 * 37 / 100f = 74 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), bar);
        // super is called last, so the centred text is drawn over both bars.
        super.onDraw(canvas);
    }
}
