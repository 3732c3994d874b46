/*
 * Drives the launcher dashboard under Robolectric against a stub server that the rule restarts
 * with fresh data for each test. launch() opens the screen and runs the main looper until the
 * patient figure has arrived, so every assertion reads figures sent by the server rather than the
 * layout's placeholder. One test posts a patient straight to the stub and relaunches to see the
 * counts move. The other two click through the language and logout dialogs, answering them with
 * helpers that flush the looper after each click.
 */
package com.zenlatec.medtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.session.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DashboardAdminActivityTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds the dashboard from the package's launch intent. Because "0" is taken to mean the
     * figures are not in yet, a server that counted zero patients would make this wait time out
     * after 10 s.
     */
    private DashboardAdminActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<DashboardAdminActivity> controller =
                Robolectric.buildActivity(DashboardAdminActivity.class, launcher).setup();
        DashboardAdminActivity activity = controller.get();
        StubServerRule.await(() -> !"0".equals(activity.tvPatients.getText().toString()));
        return activity;
    }

    /**
     * Sends the JSON to the stub's patients endpoint over plain HttpURLConnection, without going
     * through the app, and fails unless the answer is 200.
     */
    private static void postPatient(String json) throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        HttpURLConnection c = (HttpURLConnection) new URL(base + "patients").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void launcherShowsTheFiguresTheServerCounts() throws Exception {
        DashboardAdminActivity before = launch();
        int patients = Integer.parseInt(before.tvPatients.getText().toString());
        int symptomatic = Integer.parseInt(before.tvSymptomatic.getText().toString());
        int asymptomatic = Integer.parseInt(before.tvAsymptomatic.getText().toString());
        // The total must split exactly into symptomatic and asymptomatic, and the chart must have
        // at least one bar above zero.
        assertEquals(patients, symptomatic + asymptomatic);
        assertTrue(before.barChart.getBarData().getYMax() > 0);

        // A patient with fever set is expected to count as symptomatic: e.g. 3 patients with 2
        // symptomatic before become 4 and 3 after the relaunch.
        postPatient("{\"name\":\"Sana Khan\",\"present_district_id\":1,\"fever\":true}");
        DashboardAdminActivity after = launch();
        assertEquals(String.valueOf(patients + 1), after.tvPatients.getText().toString());
        assertEquals(String.valueOf(symptomatic + 1), after.tvSymptomatic.getText().toString());
    }

    /** Clicks and lets the main looper run what the click posted (dialog buttons answer through it). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts the latest dialog to the androidx AlertDialog, so a dialog of another kind fails here;
     * button is one of the DialogInterface BUTTON_ constants.
     */
    private static void answerLatestDialog(int button) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void languageDialogSwitchesToArabicAndBack() {
        DashboardAdminActivity activity = launch();
        click(activity.findViewById(R.id.tvLanguage));
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("ar", SessionManager.getLanguage());

        // A fresh launch reads the stored language, and its label then offers English; the
        // negative answer leaves the setting at "ar".
        DashboardAdminActivity arabic = launch();
        assertEquals("English", ((TextView) arabic.findViewById(R.id.tvLanguage)).getText().toString());
        click(arabic.findViewById(R.id.tvLanguage));
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("ar", SessionManager.getLanguage());
    }

    @Test
    public void logoutAsksThenClosesTheScreens() {
        Activity activity = launch();
        click(activity.findViewById(R.id.ivLogout));
        // The negative answer keeps the screen open; only the positive one starts finishing it.
        answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.ivLogout));
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
