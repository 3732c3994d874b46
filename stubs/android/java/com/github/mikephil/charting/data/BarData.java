// Stand-in for MPAndroidChart (a chart renderer, not served here): the data sets a bar chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private ValueFormatter valueFormatter;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    /** The largest value of all bars, 0 when there are none. */
    public float getYMax() {
        float max = 0f;
        for (IBarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max;
    }

    /** The formatter of the values written over the bars (this plain renderer writes none). */
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Width of one bar, in x axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group of bars (one bar of each data set), in x axis units. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th bar of every data set side by side in group i, the groups one after another from fromX:
     * each entry's x becomes the centre of its bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (IBarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntries().size());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntries().size()) {
                    set.getEntries().get(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
