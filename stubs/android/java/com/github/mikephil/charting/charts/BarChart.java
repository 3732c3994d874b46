// Stand-in for MPAndroidChart's BarChart (a chart renderer, not served here): a plain view that keeps the
// settings it is given and draws simply: each data set's bars (side by side, or where grouping put them when
// the x axis range is set), scaled to the largest value, the legend's colour key and the x axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getBarData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The marker is only stored here and never drawn, whereas MPAndroidChart shows it over a
     * highlighted bar.
     */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /**
     * Pinch zoom, bar shadow and grid background are only stored; unlike MPAndroidChart, this stub
     * never zooms and never draws shadows or a grid background.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Groups the data's bars from fromX (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        // MPAndroidChart calls notifyDataSetChanged after grouping, while this stub only regroups
        // the data.
        data.groupBars(fromX, groupSpace, barSpace);
    }

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text; a
        // largest value of zero or less also leaves the view blank here.
        if (data == null || data.getYMax() <= 0f) {
            return;
        }
        // Bars are placed by x value, and x labels drawn, only when both axis ends were set;
        // otherwise bars are spread evenly in entry order with no labels. MPAndroidChart instead
        // works the range out from the data, and this stub never draws a y axis.
        boolean grouped = xAxis.hasCustomRange();
        boolean xLabels = grouped && xAxis.isEnabled() && xAxis.getValueFormatter() != null;
        float labelText = px(xAxis.getTextSize());
        // a legend outside the plot at the bottom (the default) gets a strip of its own under the bars
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        float plotHeight = getHeight() - (xLabels ? labelText * 1.8f : 0f)
                - (legendBelow ? legendSize()[1] + px(legend.getYOffset()) : 0f);
        float scale = plotHeight / (data.getYMax() * (1f + axisLeft.getSpaceTop() / 100f));
        if (grouped) {
            float min = xAxis.getAxisMinimum();
            float unit = getWidth() / (xAxis.getAxisMaximum() - min);
            float half = data.getBarWidth() * unit / 2f;
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                for (BarEntry e : set.getEntries()) {
                    float centre = (e.getX() - min) * unit;
                    canvas.drawRect(centre - half, plotHeight - e.getY() * scale, centre + half, plotHeight, paint);
                }
            }
        } else {
            int bars = 0;
            for (IBarDataSet set : data.getDataSets()) {
                bars += set.getEntries().size();
            }
            float slot = getWidth() / (float) bars;
            int i = 0;
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                for (BarEntry e : set.getEntries()) {
                    float left = i++ * slot + slot * 0.15f;
                    canvas.drawRect(left, plotHeight - e.getY() * scale, left + slot * 0.7f, plotHeight, paint);
                }
            }
        }
        if (xLabels) {
            drawXLabels(canvas, labelText, plotHeight);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    /** One label per granularity step, in the middle of its step when the labels are centred. */
    private void drawXLabels(Canvas canvas, float textSize, float plotHeight) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        float unit = getWidth() / (max - min);
        float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        paint.setColor(0xFF616161);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(min); v + shift <= max; v += step) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), (v + shift - min) * unit,
                    plotHeight + textSize * 1.4f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** A colour square and the label of each data set, in the legend's corner, one under another or in a row. */
    private void drawLegend(Canvas canvas) {
        float text = px(legend.getTextSize());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] size = legendSize();
        float width = size[0];
        float height = size[1];
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? px(legend.getXOffset())
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - width - px(legend.getXOffset()) : (getWidth() - width) / 2f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? px(legend.getYOffset())
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - height - px(legend.getYOffset()) : (getHeight() - height) / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, y + text * 0.2f, x + text, y + text * 1.2f, paint);
            paint.setColor(0xFF212121);
            canvas.drawText(String.valueOf(set.getLabel()), x + text * 1.5f, y + text, paint);
            if (vertical) {
                y += text * 1.4f + legend.getYEntrySpace();
            } else {
                x += text * 2.5f + paint.measureText(String.valueOf(set.getLabel()));
            }
        }
    }

    /** Width and height of the legend's entries. */
    private float[] legendSize() {
        float text = px(legend.getTextSize());
        paint.setTextSize(text);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        float height = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            float entry = text * 1.5f + paint.measureText(String.valueOf(set.getLabel()));
            width = vertical ? Math.max(width, entry) : width + entry + text;
            height = vertical ? height + text * 1.4f + legend.getYEntrySpace() : text * 1.4f;
        }
        return new float[]{width, height};
    }
}
