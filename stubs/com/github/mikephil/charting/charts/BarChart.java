// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves:
// draws its bars (grouped when groupBars was called), the value of each bar, and the axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void fitScreen() {
        visibleXRangeMaximum = Float.MAX_VALUE;
        invalidate();
    }

    /**
     * This setter and the three below only store a flag, because this stub handles no touch,
     * whereas the library uses them for zoom and drag gestures.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - mData.getBarWidth() / 2);
                maxX = Math.max(maxX, e.getX() + mData.getBarWidth() / 2);
                maxY = Math.max(maxY, e.getY());
            }
        }
        xAxis.calculate(minX, maxX);
        // The left axis always starts at 0 (unless set) and ends at the largest y with no space
        // above, while the library fits both ends to the data and leaves space on top.
        axisLeft.calculate(0f, maxY);
        float xMin = xAxis.mAxisMinimum;
        float xMax = Math.min(xAxis.mAxisMaximum, xMin + visibleXRangeMaximum);
        float yMin = axisLeft.mAxisMinimum;
        float yMax = axisLeft.mAxisMaximum;

        float left = dp(36);
        float top = dp(12);
        float right = getWidth() - dp(8);
        float bottom = getHeight() - dp(20);
        float plotWidth = right - left;
        float plotHeight = bottom - top;
        if (plotWidth <= 0 || plotHeight <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setColor(axisLeft.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        int yLabels = axisLeft.getLabelCount();
        for (int i = 0; i < yLabels; i++) {
            float value = yMin + (yMax - yMin) * i / (yLabels - 1);
            float y = bottom - plotHeight * i / (yLabels - 1);
            canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(4), y, paint);
            canvas.drawLine(left, y, right, y, paint);
        }
        // X labels step by 1 under the plot whatever the axis position, granularity or label
        // count, and the right axis and legend are never drawn, unlike the library.
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += 1f) {
            float labelX = xAxis.isCenterAxisLabelsEnabled() ? x + 0.5f : x;
            if (labelX > xMax) {
                break;
            }
            float px = left + plotWidth * (labelX - xMin) / (xMax - xMin);
            canvas.drawText(xAxis.getFormattedLabel(x), px, getHeight() - dp(4), paint);
        }
        paint.setTextSize(dp(mData.getValueTextSize()));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = left + plotWidth * (e.getX() - mData.getBarWidth() / 2 - xMin) / (xMax - xMin);
                float r = left + plotWidth * (e.getX() + mData.getBarWidth() / 2 - xMin) / (xMax - xMin);
                if (r < left || l > right) {
                    continue;
                }
                float t = bottom - plotHeight * (Math.min(e.getY(), yMax) - yMin) / (yMax - yMin);
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.max(l, left), t, Math.min(r, right), bottom, paint);
                if (mData.isDrawValuesEnabled()) {
                    paint.setColor(mData.getValueTextColor());
                    canvas.drawText(mData.formatValue(e.getY(), e, s), (l + r) / 2, t - dp(2), paint);
                }
            }
        }
    }
}
