// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: a list of entries with colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    String getLabel();
}
