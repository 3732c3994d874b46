// Stand-in for MPAndroidChart's MarkerView (a chart renderer, not served here): the layout a chart shows over
// a touched bar. This plain renderer has no touch highlighting, so it only inflates and keeps the view.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;

public class MarkerView extends RelativeLayout {

    private BarChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(BarChart chart) {
        this.chartView = chart;
    }

    public BarChart getChartView() {
        return chartView;
    }
}
