// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();
}
