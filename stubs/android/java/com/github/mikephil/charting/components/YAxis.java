// Stand-in for MPAndroidChart's YAxis (a chart renderer, not served here): a value axis; the space on top is
// a percentage of the largest value left free above the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
