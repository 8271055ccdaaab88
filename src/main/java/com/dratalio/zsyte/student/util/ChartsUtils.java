/*
 * Fills MPAndroidChart bar and pie charts with data and a fixed percentage style, and returns the
 * same chart so calls can be chained. configBarChart draws one multi-colored series on a 0–100%
 * axis. configPieChart draws a pie whose hole size depends on whether values and legend are shown.
 * configGroupBarChart draws two series side by side for each x label, and when the chart already
 * holds data it updates the existing data sets in place. The methods are independent and need only
 * a chart view and label and value lists of matching length.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.Color;
import android.graphics.Matrix;

import utils.AppUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dratalio.zsyte.student.R;

import java.util.ArrayList;
import java.util.List;

public class ChartsUtils {

    public static BarChart configBarChart(BarChart barChart,List<String> xValue,List<BarEntry> yValue){

        XAxis xAxis = barChart.getXAxis();
        YAxis yAxis = barChart.getAxisLeft();
        YAxis yAxisSub = barChart.getAxisRight();

        BarDataSet barDataSet = new BarDataSet(yValue, "");
        // The three colors cycle over the bars by entry index, so the fourth bar reuses the first
        // color.
        barDataSet.setColors(AppUtils.getColor(R.color.colorOrange), AppUtils.getColor(R.color.colorBlue), AppUtils.getColor(R.color.colorGreen));

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.5f);
        barData.setValueTextSize(10f);

        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> value + "%");

        barChart.setData(barData);

        barChart.getLegend().setForm(Legend.LegendForm.NONE);
        barChart.setTouchEnabled(false);
        barChart.setDescription(null);
        barChart.animateXY(1000, 2000);

        // Labels wrap by modulo: with 3 labels, the value 4 maps to index 1. An empty label list
        // makes this a division by zero.
        xAxis.setValueFormatter((value, axis) -> xValue.get((int) value % xValue.size()));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);
        // The x range is fixed at 0 to 4 whatever the number of labels or entries.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setTextSize(12f);

        //设置label item数量，并强制平均分配
        xAxis.setLabelCount(xValue.size(), true);
        xAxis.setGranularity(1f);

        yAxis.setValueFormatter((value, axis) -> (int) value + "%");
        yAxisSub.setEnabled(false);

        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        // Six forced labels over 0–100 give a tick every 20: 0, 20, 40, 60, 80 and 100.
        yAxis.setLabelCount(6, true);

        return barChart;
    }

    /**
     * @param drawValuesAndLegend  是否绘制数值与图例，同时决定中心孔的半径
     */
    public static PieChart configPieChart(PieChart pieChart, String centerText, List<PieEntry> yValue, int[] colors, boolean drawValuesAndLegend){
        pieChart.setDrawEntryLabels(false);//设置pieChart图表上条目标签是否显示
        pieChart.getDescription().setEnabled(false);

        pieChart.setCenterText(centerText);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.explainTextColor));
        pieChart.setHoleColor(Color.WHITE);
        // A 40% hole leaves room for slice values and the side legend. Without them the ring is
        // drawn thicker around a 70% hole.
        float radius = drawValuesAndLegend ? 40f : 70f;
        pieChart.setHoleRadius(radius);
        pieChart.setTransparentCircleRadius(radius);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0f);
        //获取此图表的图例对象。你不能设置一个新的图例,因为它是在内部进行图表初始化的。
        pieChart.getLegend().setEnabled(drawValuesAndLegend);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        pieChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);

        PieDataSet pieDataSet = new PieDataSet(yValue, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setColors(colors);//设置饼状Item的颜色

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(drawValuesAndLegend);
        // Zero or negative slices get an empty label, so empty categories leave no text on the
        // ring.
        pieData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (value <= 0) ? "" : value + "%");
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        //设置pieChart图表数据

        pieChart.setData(pieData);
        // Clears any slice highlight left over from earlier data.
        pieChart.highlightValues(null);
        pieChart.animateY(2000);
        pieChart.invalidate();
        return pieChart;
    }

    /**
     * @param barChart 图表
     * @param xValues  X轴数据
     * @param value1   A数据
     * @param value2   B数据
     */
    public static BarChart configGroupBarChart(BarChart barChart, List<String> xValues, List<Float> value1, List<Float> value2) {

        ArrayList<BarEntry> yValue_1 = new ArrayList<>();
        ArrayList<BarEntry> yValue_2 = new ArrayList<>();

        // value1 and value2 must each hold at least as many items as xValues, or get(i) throws.
        for (int i = 0; i < xValues.size(); i++) {
            yValue_1.add(new BarEntry(i, value1.get(i)));
            yValue_2.add(new BarEntry(i, value2.get(i)));
        }

        // On a chart that already has data, only the entries of its first two data sets are
        // swapped, so the colors, bar width and formatter from the first call stay. This branch
        // expects the data to hold two bar data sets.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(yValue_1);
            set2.setValues(yValue_2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet_1 = new BarDataSet(yValue_1, "");
            BarDataSet barDataSet_2 = new BarDataSet(yValue_2, "");

            barDataSet_1.setColor(AppUtils.getColor(R.color.colorBlue));
            barDataSet_2.setColor(AppUtils.getColor(R.color.colorOrange));

            BarData data = new BarData(barDataSet_1, barDataSet_2);
            data.setValueTextSize(7f);
            data.setBarWidth(0.45f);

            // Bars at 100% or above show no value label.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (value >= 100) ? "" : value + "%");
            barChart.setData(data);
        }

        XAxis xAxis = barChart.getXAxis();
        YAxis axisL = barChart.getAxisLeft();
        YAxis axisR = barChart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularity(1f);//设置间隔，0代表具体值，1代表每1个单位显示一个刻度
        xAxis.setAxisMinimum(0);
        // The axis has one x unit per label, which matches the group width worked out at groupBars
        // below.
        xAxis.setAxisMaximum(xValues.size());

        // At most 8 labels are requested: 12 x values still give 8.
        int visibleSize = xValues.size() > 8 ? 8 : xValues.size();
        xAxis.setLabelCount(visibleSize);
        xAxis.setValueFormatter((value, axis) -> {
            int index = (int) value;
            // Values outside the list, such as the axis maximum itself, get an empty label.
            if (index >= 0 && index < xValues.size()) {
                return String.format(AppUtils.getString(R.string.topic_num), xValues.get(index));
            } else {
                return "";
            }
        });

        axisR.setEnabled(false);
        axisL.setValueFormatter((value, axis) -> value + "%");
        axisL.setAxisMinimum(0f);
        axisL.setAxisMaximum(100f);
        axisL.setLabelCount(6, true);

        // getEntryCount adds up both data sets. With 5 x values it is 10, so the visible range is
        // capped at 8 units; only up to 4 x values take the fitScreen branch.
        if (barChart.getData().getEntryCount() > 8) {
            barChart.setVisibleXRangeMaximum(8);
        } else {
            barChart.fitScreen();
        }
        // Group width is groupSpace + 2 × (barWidth + barSpace) = 0.04 + 2 × (0.45 + 0.03) = 1.0,
        // so each pair of bars fills exactly one x unit, starting at 0.
        barChart.groupBars(0, 0.04f, 0.03f);
        barChart.getLegend().setForm(Legend.LegendForm.NONE);

        barChart.setPinchZoom(false);                       // 是否捏住放大
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);  //禁止缩放

        barChart.setDescription(null);

        if (xValues.size() > 8) {
            barChart.setDragEnabled(true);// 是否可以拖拽
            // postScale(1, 1) is an identity scale, so the refresh applies no zoom. The 8-unit
            // visible range set above is what leaves the remaining groups reachable by dragging.
            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);      // 设置x轴的缩放
            barChart.getViewPortHandler().refresh(matrix, barChart, false);      // 将图表重绘以达到效果
        }
        barChart.animateX(1000);

        barChart.invalidate();

        return barChart;
    }

}
