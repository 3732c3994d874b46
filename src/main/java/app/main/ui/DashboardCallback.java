/*
 * Receives the dashboard request's result on the admin dashboard: row 0 supplies the four headline
 * counts shown as text, and each later row becomes one bar whose x position is its row index.
 */
package app.main.ui;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.DashboardAdminActivity;
import com.zenlatec.medtrack.common.ApiClient;
import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the dashboard figures: the first row holds the totals, the rows after it the patients per district
 * that the bar chart draws.
 */
public class DashboardCallback implements Callback<DataBO> {

    private final DashboardAdminActivity activity;

    public DashboardCallback(DashboardAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DataBO> call, Response<DataBO> response) {
        // The loader is toggled first on every path, before the response is checked, so errors and
        // successes both pass through it.
        ApiClient.toggleLoader(activity.avi, true, activity.hostActivity);
        // An empty row list is treated as an error too, since row 0 is then read without any
        // further checks.
        if (!response.isSuccessful() || response.body() == null || response.body().datum == null
                || response.body().datum.isEmpty()) {
            ApiClient.showAlert(activity.appContext, "", activity.getString(R.string.server_error), R.drawable.ic_info_primary);
            return;
        }
        List<DataBO.Datum> rows = response.body().datum;
        DataBO.Datum totals = rows.get(0);
        activity.tvPatients.setText(totals.totalPatients);
        activity.tvSymptomatic.setText(totals.confirmedPatients);
        activity.tvAsymptomatic.setText(totals.suspectedPatients);
        activity.tvHist.setText(totals.probablePatients);

        ArrayList<BarEntry> entries = new ArrayList<>();
        // Starts at 1 to skip the totals row: with three rows, bars sit at x 1 and 2, each as tall
        // as that row's totalPatients parsed from text.
        for (int i = 1; i < rows.size(); i++) {
            entries.add(new BarEntry(i, Float.parseFloat(rows.get(i).totalPatients)));
        }
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(new BarDataSet(entries, activity.getString(R.string.patients)));
        // The new data replaces any earlier chart data, and invalidate makes the chart redraw with
        // it.
        activity.barChart.setData(new BarData(sets));
        activity.barChart.invalidate();
    }

    @Override
    public void onFailure(Call<DataBO> call, Throwable t) {
        // A failed call toggles the loader the same way as a response does and shows the generic
        // server error.
        ApiClient.toggleLoader(activity.avi, true, activity.hostActivity);
        ApiClient.showAlert(activity.appContext, "", activity.getString(R.string.server_error), R.drawable.ic_info_primary);
    }
}
