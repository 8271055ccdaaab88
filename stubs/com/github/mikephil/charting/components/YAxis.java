// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
