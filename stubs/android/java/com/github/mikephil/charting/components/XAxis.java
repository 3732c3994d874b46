// Stand-in for MPAndroidChart's XAxis (a chart renderer, not served here): the horizontal axis of a chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
