/*
 * Robolectric checks for three screens that need no stub server: the complaints tabs, the patients
 * health bar chart and the QR scanner. Each test builds its activity fully and inspects views,
 * chart data or toasts directly.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.activity.AllComplaintsActivity;
import com.zenlatec.medtrack.ui.activity.PatientsHealthGraph;
import com.zenlatec.medtrack.ui.activity.QRScannerActivity;
import com.zenlatec.medtrack.ui.fragments.AllComplaintsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.medtrack.main.view.CustomMarkerView;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsGraphScannerTest {

    @Test
    public void complaintsShowFourTabsOfListsWithPullToRefreshAndBackLeaves() {
        AllComplaintsActivity screen = Robolectric.buildActivity(AllComplaintsActivity.class).setup().get();
        assertEquals(4, screen.tabLayout.getTabCount());
        String[] titles = {"all", "in_process", "rejected", "resolved"};
        for (int i = 0; i < 4; i++) {
            // Tab titles are looked up by resource name in titles order, so tab i must carry the
            // string named titles[i].
            int id = screen.getResources().getIdentifier(titles[i], "string", screen.getPackageName());
            assertEquals(screen.getString(id), screen.tabLayout.getTabAt(i).getText().toString());
        }
        screen.tabLayout.getTabAt(3).select();
        assertEquals(3, screen.viewPager.getCurrentItem());
        int lists = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only complaint pages that the pager has created and whose swipe-refresh is enabled
            // are counted. After selecting tab 3, at least two such lists are expected.
            if (f instanceof AllComplaintsFragment && ((AllComplaintsFragment) f).rvSwipeRefresh.isEnabled()) lists++;
        }
        assertTrue("pages alive: " + lists, lists >= 2);

        click(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void healthGraphHoldsThreeSetsOfTenBarsWithLegendLabelsAndMarker() {
        PatientsHealthGraph screen = Robolectric.buildActivity(PatientsHealthGraph.class).setup().get();
        BarChart chart = screen.findViewById(R.id.chart1);
        List<IBarDataSet> sets = chart.getBarData().getDataSets();
        assertEquals(3, sets.size());
        assertEquals(screen.getString(R.string.symtopmatic), sets.get(0).getLabel());
        assertEquals(screen.getString(R.string.asymtopmatic), sets.get(1).getLabel());
        assertEquals(screen.getString(R.string.asymtopmatic_travel), sets.get(2).getLabel());
        for (IBarDataSet set : sets) {
            // Each of the three data sets has ten bars, and every value lies from 0 up to, but not
            // including, one million.
            assertEquals(10, set.getEntries().size());
            for (BarEntry e : set.getEntries()) {
                assertTrue(e.getY() >= 0f && e.getY() < 1000000f);
            }
        }
        // The x-axis formatter prints the plain index, so 3f becomes "3".
        assertEquals("3", chart.getXAxis().getValueFormatter().getAxisLabel(3f, chart.getXAxis()));
        assertTrue(chart.getMarker() instanceof CustomMarkerView);
        assertTrue(chart.getLegend().isDrawInsideEnabled());

        // The chart is measured, laid out and drawn into a 1080 by 1200 bitmap so the rendering
        // code, including the legend and marker, actually runs.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888);
        chart.measure(1080, 1200);
        chart.layout(0, 0, 1080, 1200);
        chart.draw(new Canvas(bitmap));
    }

    @Test
    public void scannerHandsEachDecodedTextToItsListenerAndATapRestartsThePreview() {
        QRScannerActivity screen = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // decode is fed text as if the camera had read a code. The listener shows it through the
        // scanned_code string as a toast.
        screen.codeScanner.decode("PK-2020-0001");
        assertEquals(screen.getString(R.string.scanned_code, "PK-2020-0001"), ShadowToast.getTextOfLatestToast());

        // after a code the preview waits: nothing more is read until the view is tapped
        screen.codeScanner.decode("PK-2020-0002");
        assertEquals(screen.getString(R.string.scanned_code, "PK-2020-0001"), ShadowToast.getTextOfLatestToast());
        // Tapping the scanner view restarts the preview, so the next decode is handled again.
        screen.findViewById(R.id.scanner_view).performClick();
        screen.codeScanner.decode("PK-2020-0002");
        assertEquals(screen.getString(R.string.scanned_code, "PK-2020-0002"), ShadowToast.getTextOfLatestToast());
    }
}
