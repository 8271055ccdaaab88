// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves:
// draws its slices from the rotation angle, the hole with the centre text, the slice values and
// the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private int centerTextColor = 0xFF000000;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        boolean legend = mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE;
        float legendWidth = legend ? getWidth() * 0.4f : 0;
        float size = Math.min(getWidth() - legendWidth, getHeight());
        float radius = size / 2 - dp(4);
        if (radius <= 0) {
            return;
        }
        float cx = (getWidth() - legendWidth) / 2;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = mData.getYValueSum();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(mData.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * e.getY() / sum;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float textRadius = radius * (1 + holeRadiusPercent / 100f) / 2;
            float tx = cx + (float) (Math.cos(mid) * textRadius);
            float ty = cy + (float) (Math.sin(mid) * textRadius);
            if (mData.isDrawValuesEnabled()) {
                paint.setColor(mData.getValueTextColor());
                canvas.drawText(mData.formatValue(e.getY(), e, 0), tx, ty, paint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawText(e.getLabel(), tx, ty + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
        paint.setColor(holeColor);
        // One opaque circle in the hole colour covers the larger of the two radii, while the
        // library draws the translucent ring separately around the hole.
        canvas.drawCircle(cx, cy, radius * Math.max(holeRadiusPercent, transparentCircleRadiusPercent) / 100f, paint);
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(12));
            // The centre text is drawn as a single line, whereas the library lays it out over
            // several lines.
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
        // The legend takes the right 40% of the view as one column and shrinks the pie to fit the
        // rest.
        if (legend) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(dp(mLegend.getTextSize()));
            float lx = getWidth() - legendWidth + dp(4);
            float line = paint.getTextSize() * 1.6f;
            float ly = cy - line * set.getEntryCount() / 2;
            for (int i = 0; i < set.getEntryCount(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(lx, ly + line * i, lx + dp(8), ly + line * i + dp(8), paint);
                paint.setColor(mLegend.getTextColor());
                canvas.drawText(String.valueOf(set.getEntryForIndex(i).getLabel()), lx + dp(12), ly + line * i + dp(8), paint);
            }
        }
    }
}
