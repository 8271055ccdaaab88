/*
 * Configures MPAndroidChart charts in place and returns the same chart instance so calls can be
 * chained. initBarChart draws one bar series on a fixed 0 to 4 x-axis. updateDoubleBarChart draws
 * two grouped series per category, and when the chart already has data it reuses the existing data
 * sets. setupPieChart builds a ring chart from entries and colors that the caller supplies. Both
 * bar charts pin the left axis to 0–100 with six labels and hide the right axis and the legend
 * forms. The private format methods are bound as lambdas into the chart's formatters and are
 * called whenever the chart renders labels.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dratalio.zsyte.student.R;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表辅助工具，封装 PieChart / BarChart 的公共初始化和格式化逻辑
 */
public class ChartHelper {
    // 单柱状图
    public static BarChart initBarChart(BarChart barChart, List<String> axisValueList, List<BarEntry> barEntryList) {
        XAxis xAxis = barChart.getXAxis();
        YAxis yAxisLeft = barChart.getAxisLeft();
        YAxis yAxisRight = barChart.getAxisRight();


        // Colors are used per bar in order and then repeat, so five entries come out green, blue,
        // orange, green, blue.
        BarDataSet barBarDataSet = new BarDataSet(barEntryList, "");
        barBarDataSet.setColors(AppUtils.getColor(R.color.green_marker), AppUtils.getColor(R.color.blue_main_theme), AppUtils.getColor(R.color.orange_marker));
        List<IBarDataSet> list = new ArrayList<>();
        list.add(barBarDataSet);

        BarData barData = new BarData(list);
        // Each bar takes half of its one-unit x slot.
        barData.setBarWidth(0.5f);
        barData.setValueTextSize(10f);
        // Bar values show the raw float plus a percent sign, so 72.5 becomes "72.5%" and 80
        // becomes "80.0%".
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPercentLabel(value, entry, dataSetIndex, viewPortHandler));
        barChart.setData(barData);
        barChart.getLegend().setForm(Legend.LegendForm.NONE);
        barChart.setTouchEnabled(false);
        barChart.setDescription(null);
        // Animates the x direction over 1000 ms and the y direction over 2000 ms.
        barChart.animateXY(1000, 2000);

        xAxis.setValueFormatter((value, axis) -> formatCategoryLabel(axisValueList, value, axis));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);
        // The x range is fixed at 0 to 4 whatever the list size, which suits entries placed at x 0
        // through 4.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4.0f);
        xAxis.setTextSize(12f);
        // A forced count spreads labels evenly from min to max. With 3 categories they fall at 0,
        // 2 and 4, and the modulo formatter maps these to indices 0, 2 and 1.
        xAxis.setLabelCount(axisValueList.size(), true);
        xAxis.setGranularity(1f);

        yAxisLeft.setValueFormatter((value, axis) -> formatAxisPercent(value, axis));
        yAxisRight.setEnabled(false);

        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setAxisMaximum(100f);
        // A forced count of six on 0–100 gives labels at 0, 20, 40, 60, 80 and 100.
        yAxisLeft.setLabelCount(6, true);

        return barChart;
    }

    /**
     * For each category i, dataExempt[i] goes to the first series and dataCorrect[i] to the
     * second. Both lists need at least axisValueList.size() items, or get throws
     * IndexOutOfBoundsException.
     */
    public static BarChart updateDoubleBarChart(BarChart barChart, List<String> axisValueList, List<Float> dataExempt, List<Float> dataCorrect) {
        ArrayList<BarEntry> dataValuesEven = new ArrayList<BarEntry>();
        ArrayList<BarEntry> dataValuesOdd = new ArrayList<BarEntry>();

        for (int i = 0; i < axisValueList.size(); i++) {
            dataValuesEven.add(new BarEntry(i, dataExempt.get(i)));
            dataValuesOdd.add(new BarEntry(i, dataCorrect.get(i)));
        }
        // The reuse path casts data sets 0 and 1 to BarDataSet, as the else branch builds them,
        // and swaps only their values. Colors, bar width and formatter from the first build stay
        // in place. notifyDataChanged recomputes the data bounds before the chart recalculates its
        // layout.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(dataValuesEven);
            set2.setValues(dataValuesOdd);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSetEven = new BarDataSet(dataValuesEven, "");
            BarDataSet barDataSetOdd = new BarDataSet(dataValuesOdd, "");
            barDataSetEven.setColor(AppUtils.getColor(R.color.blue_main_theme));
            barDataSetOdd.setColor(AppUtils.getColor(R.color.green_marker));
            // Series order matters here: index 0 is blue (exempt) and index 1 is green (correct),
            // and the reuse path reads them back in that order.
            BarData barData = new BarData(barDataSetEven, barDataSetOdd);
            barData.setValueTextSize(7f);
            barData.setBarWidth(0.45f);
            barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatBarPercent(value, entry, dataSetIndex, viewPortHandler));
            barChart.setData(barData);
        }


        XAxis xAxis = barChart.getXAxis();
        YAxis yAxisLeft = barChart.getAxisLeft();
        YAxis yAxisRight = barChart.getAxisRight();


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // One x-unit per category, so 5 categories give an axis from 0 to 5.
        xAxis.setAxisMaximum(axisValueList.size());
        xAxis.setLabelCount(axisValueList.size() > 8 ? 8 : axisValueList.size());
        xAxis.setValueFormatter((value, axis) -> formatIndexedLabel(axisValueList, value, axis));

        yAxisRight.setEnabled(false);
        yAxisLeft.setValueFormatter((value, axis) -> formatAxisSuffix(value, axis));
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setAxisMaximum(100f);
        yAxisLeft.setLabelCount(6, true);

        // getEntryCount sums the entries of both series. This branch is therefore taken from 5
        // categories (10 entries) upward, while dragging is enabled only above 8 categories.
        if (barChart.getBarData().getEntryCount() > 8) {
            barChart.setVisibleXRangeMaximum(8f);
        } else {
            barChart.fitScreen();
        }

        // Group width is 2 × (0.45 + 0.03) + 0.04 = 1.0. Each group therefore fills exactly one
        // x-unit, matching granularity 1 and the axis maximum.
        float barSpace = 0.03f;
        float groupSpace = 0.04f;

        // groupBars rewrites the entries' x positions starting at 0, so it must run after the data
        // is in place. It runs on both the new-data and the reuse path.
        barChart.groupBars(0, groupSpace, barSpace);

        barChart.getLegend().setForm(Legend.LegendForm.NONE);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDescription(null);
        // Hands the viewport an identity matrix, since postScale(1, 1) changes nothing, and this
        // resets any stored zoom or scroll transform.
        if (axisValueList.size() > 8) {
            barChart.setDragEnabled(true);
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, 1.0f);
            barChart.getViewPortHandler().refresh(matrix, barChart, false);
        }
        barChart.animateX(1000);
        barChart.invalidate();
        return barChart;
    }

    /**
     * The showValues flag switches between two looks. When true, the chart has a 40% hole, a
     * right-side vertical legend and white value labels. When false, it has a 70% hole with the
     * legend and values hidden, leaving a thin ring around the gray center text.
     */
    public static PieChart setupPieChart(PieChart pieChart, String centerText, List<PieEntry> pieEntryList,
                                         int[] chartColor, boolean showValues) {
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(centerText);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.gray_666666));
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(showValues ? 40f : 70f);
        pieChart.setTransparentCircleRadius(showValues ? 40f : 70f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.getLegend().setEnabled(showValues);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        pieChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);

        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Slice colors are taken from chartColor in entry order and repeat if there are fewer
        // colors than slices.
        dataSet.setColors(chartColor);
        PieData data = new PieData(dataSet);
        data.setDrawValues(showValues);
        data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPiePercent(value, entry, dataSetIndex, viewPortHandler));
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any highlighted slice before the data animates in.
        pieChart.highlightValues(null);
        pieChart.animateY(2000);
        pieChart.invalidate();
        return pieChart;
    }


    private static String formatPercentLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return value + "%";
    }

    private static String formatCategoryLabel(List<String> axisValueList, float value, AxisBase axis) {
        // The float is truncated to an int and wrapped with modulo, so with 3 labels the value 4
        // picks index 1. An empty list makes the modulo throw ArithmeticException.
        return axisValueList.get((int) value % axisValueList.size());
    }

    private static String formatAxisPercent(float value, AxisBase axis) {
        // Truncates to an int, so 20.0 becomes "20%".
        return (int) value + "%";
    }

    private static String formatBarPercent(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Values of 100 or more get no label, so 100 shows nothing while 99.5 shows "99.5%".
        if (value >= 100) {
            return "";
        }
        return value + "%";
    }

    private static String formatIndexedLabel(List<String> axisValueList, float value, AxisBase axis) {
        // Truncation maps 2.7 to index 2. Axis values outside the list, such as the axis end at
        // size, get an empty label.
        int index = (int) value;
        if (index < 0 || index >= axisValueList.size()) {
            return "";
        }
        // The label is placed into the text_question_num resource pattern with String.format.
        return String.format(AppUtils.getString(R.string.text_question_num), axisValueList.get(index));
    }

    private static String formatAxisSuffix(float value, AxisBase axis) {
        // Unlike formatAxisPercent, this keeps the float text, so 20 becomes "20.0%".
        return value + "%";
    }

    private static String formatPiePercent(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Zero or negative slices get no label, so empty categories show no "0.0%".
        if (value <= 0) {
            return "";
        } else {
            return value + "%";
        }
    }

}
