package app.medtrack.main.ui.listener;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zenlatec.medtrack.ui.activity.PatientsHealthGraph;

/** Labels of the health graph's x axis: the number of each group of bars (1 to 10). */
public class AxisLabelFormatter extends ValueFormatter {

    /** The graph hands itself over; the labels need nothing from it. */
    public AxisLabelFormatter(PatientsHealthGraph activity) {
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
