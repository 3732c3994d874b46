// Stand-in for MPAndroidChart (a chart renderer, not served here): a labelled, coloured list of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    /**
     * One colour for all bars, where MPAndroidChart keeps a list of colours for each data set.
     */
    private int color = 0xFF00695C;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
