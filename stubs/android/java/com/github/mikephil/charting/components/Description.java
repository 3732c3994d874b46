// Stand-in for MPAndroidChart's Description (a chart renderer, not served here): the chart's caption, which
// this plain renderer does not draw; only its settings are kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
