// Stand-in for MPAndroidChart's AxisBase (a chart renderer, not served here): an axis's range, label step,
// label formatter and grid setting, as BarChart uses them to draw.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /** True when both ends of the range were set (else the chart works the range out from the data). */
    public boolean hasCustomRange() {
        return axisMinimum != null && axisMaximum != null && axisMaximum > axisMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum == null ? 0f : axisMaximum;
    }
}
