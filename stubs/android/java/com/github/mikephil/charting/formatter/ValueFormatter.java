// Stand-in for MPAndroidChart's ValueFormatter (a chart renderer, not served here): turns a value into the text
// drawn for it, on an axis or over a bar.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
