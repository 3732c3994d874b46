/*
 * Shows a full-screen grouped bar chart with three series per x position, each coloured and
 * labelled from string resources. onCreate configures the chart, legend and axes. It then fills
 * ten entries per series with Math.random values between 0 and 1,000,000, sets the data and groups
 * the bars. Grouping must come after setData and after the bar width is set, because the group
 * layout depends on both.
 */
package com.zenlatec.medtrack.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.passtrack.nitb.gov.pk.R;

import com.zenlatec.medtrack.common.ApiClient;
import app.medtrack.main.ui.listener.AxisLabelFormatter;
import app.medtrack.main.view.CustomMarkerView;

import java.util.ArrayList;

public class PatientsHealthGraph extends AppCompatActivity {

    public BarChart chart;
    public Context context;


    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ApiClient.applyLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flags are set before setContentView so the screen opens without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_graph_health);
        context = this;


        chart = findViewById(R.id.chart1);
        chart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        // setChartView links the marker to this chart before the marker is installed; the marker
        // then shows for highlighted bars.
        CustomMarkerView customMarkerView = new CustomMarkerView(this, R.layout.custom_marker_view);
        customMarkerView.setChartView(chart);
        chart.setMarker(customMarkerView);

        // The legend is drawn inside the chart at the top right, stacked vertically, which is why
        // the left axis reserves headroom below.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(13f);


        // Granularity 1 keeps labels on whole-number x steps. Centering puts each label in the
        // middle of its group rather than at the group's left edge.
        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new AxisLabelFormatter(this));

        YAxis leftAxis = chart.getAxisLeft();
        // LargeValueFormatter shortens big numbers with a suffix; for example, 250000 is shown as
        // 250k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);



        // The extra 35 percent of space above the tallest bar leaves room for the inside legend. A
        // minimum of 0 makes bars rise from the baseline.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        // x runs from 1 to 10, and each x gets one random value per series. groupBars later
        // rewrites these x values.
        for (int i = 1; i < 11; i++) {
            float val = i;
            float mult = 1000000; // Maximum range
            float val3 = (float) (Math.random() * mult);

            values.add(new BarEntry(val, val3));

            float val1 = (float) (Math.random() * mult);

            values1.add(new BarEntry(val, val1));

            float val2 = (float) (Math.random() * mult);

            values2.add(new BarEntry(val, val2));

        }


        BarDataSet set1, set2, set3;


        String title = context.getString(R.string.symtopmatic);
        set1 = new BarDataSet(values, title);
        set1.setColor(Color.rgb(104, 241, 175));

        String title1 = context.getString(R.string.asymtopmatic);
        set2 = new BarDataSet(values1, title1);
        set2.setColor(Color.rgb(164, 228, 251));


        String title2 = context.getString(R.string.asymtopmatic_travel);
        set3 = new BarDataSet(values2, title2);
        set3.setColor(Color.rgb(242, 247, 158));

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        BarData data = new BarData(dataSets);


        data.setValueFormatter(new LargeValueFormatter());

        chart.setData(data);

        // Worked numbers: group width = 3 sets × (0.26 bar + 0.0385 space) + 0.13 group space =
        // 1.0255.
        chart.getBarData().setBarWidth(0.26f);
        chart.getXAxis().setAxisMinimum(1);
        // The maximum is 1 + 1.0255 × 10 = 11.255, which is exactly the span of ten groups
        // starting at x = 1.
        chart.getXAxis().setAxisMaximum(1 + chart.getBarData().getGroupWidth(0.13f, 0.0385f) * 10 + 0);

        // groupBars repositions every entry so the groups start at 1 and sit side by side. Its
        // spacing values must match those passed to getGroupWidth above, or the bars will not fit
        // the axis range.
        chart.groupBars(1, 0.13f, 0.0385f);

        chart.invalidate();
    }
}
