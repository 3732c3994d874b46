// Stand-in for MPAndroidChart (a chart renderer, not served here): a set of bars drawn in one colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {

    List<BarEntry> getEntries();

    int getColor();

    String getLabel();
}
