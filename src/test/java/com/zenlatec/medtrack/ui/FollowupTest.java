/*
 * Drives the follow-up screens under Robolectric with StubServerRule, entering data through the
 * real views and then checking what the server stored and what the record tabs show. The helpers
 * open the add screen for a patient, step the date picker, answer the edit-days dialog and follow
 * bottom-bar taps to the next started activity. Every submit on the add screen comes after a
 * ShadowDialog.reset(), so answer() only sees the dialog raised by the reply. The tests cover both
 * follow-up modes on the standalone screen, required-field errors, a refused patient, the tab form
 * and the settings screen.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.forPatient;
import static com.zenlatec.medtrack.ui.RecordScreens.rows;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zenlatec.medtrack.DashboardAdminActivity;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddFollowupActivity;
import com.zenlatec.medtrack.ui.activity.FollowupSettingActivity;
import com.zenlatec.medtrack.ui.activity.FollowupTabActivity;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddFollowupFragment;
import com.zenlatec.medtrack.ui.fragments.FollowupListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FollowupTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds the add screen from the intent forPatient makes for the given id and takes it through
     * setup(), so its views exist before any field is filled.
     */
    private static AddFollowupActivity open(int patientId) {
        return Robolectric.buildActivity(AddFollowupActivity.class, forPatient(AddFollowupActivity.class, patientId)).setup().get();
    }

    /** Taps the date field, moves the picker to 5 April 2020 and confirms it. */
    private static void pickDate(AddFollowupActivity screen, EditText field) {
        // Tapping the field is what shows the picker, which is then looked up by its
        // "DatePickerDialog" tag; if the tap opened nothing, picker is null and the next call
        // throws.
        click(field);
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        // The month is zero-based as in java.util.Calendar, so 3 selects April and the field then
        // reads 05-04-2020.
        picker.onDayOfMonthSelected(2020, 3, 5);
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    /**
     * Taps a bottom-bar item and returns the class name of the activity the screen asked to start,
     * as recorded by its Robolectric shadow.
     */
    private static String opened(FollowupSettingActivity screen, int bottomBarItem) {
        click(screen.findViewById(bottomBarItem));
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens one card's edit dialog, writes the days into it and presses its confirm button; the
     * dialog is returned so the caller can check that it closed.
     */
    private static Dialog editDays(FollowupSettingActivity screen, int editButton, String days) {
        click(screen.findViewById(editButton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDays)).setText(days);
        click(dialog.findViewById(R.id.btnEditDate));
        return dialog;
    }

    /** The server's answer; the dialogs shown before the submit are forgotten by the caller's ShadowDialog.reset(). */
    private static AlertDialog answer() {
        // The reply to a submit appears as an AlertDialog, so the wait ends as soon as the newest
        // dialog has that type.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void remoteAndIntimateFollowupsBothShowInThePatientsFollowupTab() throws Exception {
        // Patient 3 gets a remote follow-up first and an intimate one second, and the stored rows
        // are later checked in that order.
        AddFollowupActivity remote = open(3);
        remote.etContactedBy.setText("Bilal Ahmed");
        pickDate(remote, remote.etContactedDate);
        assertEquals("05-04-2020", remote.etContactedDate.getText().toString());
        remote.etRemoteRemarks.setText("No fever on the phone.");
        ShadowDialog.reset();
        click(remote.findViewById(R.id.btnSubmitRemote));
        click(answer().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(remote.isFinishing());

        ShadowDialog.reset();
        AddFollowupActivity intimate = open(3);
        // Choosing the intimate radio button reveals the intimate section, and its fields are
        // filled only after that visibility is confirmed.
        click(intimate.rbIntimate);
        assertEquals(View.VISIBLE, intimate.viewIntimate.getVisibility());
        intimate.etVisitedBy.setText("Dr. Sana Malik");
        pickDate(intimate, intimate.etVisitDate);
        intimate.etIntimateRemarks.setText("Visited at home.");
        ShadowDialog.reset();
        click(intimate.findViewById(R.id.btnSubmitIntimate));
        // This reply is awaited but not confirmed; only the stored rows and the list tab are
        // checked for the second submit.
        answer();

        // The rows for patient 3 are expected in submission order, and the visitor of an intimate
        // visit is expected under contacted_by, the same key that holds the remote contact's name.
        JsonArray stored = rows("follow-up/3");
        assertEquals(2, stored.size());
        assertEquals("Remote", stored.get(0).getAsJsonObject().get("followup_mode").getAsString());
        assertEquals("Intimate", stored.get(1).getAsJsonObject().get("followup_mode").getAsString());
        assertEquals("Dr. Sana Malik", stored.get(1).getAsJsonObject().get("contacted_by").getAsString());

        ProfileTabActivity tabs = Robolectric.buildActivity(ProfileTabActivity.class,
                forPatient(ProfileTabActivity.class, 3)).setup().get();
        // The profile tabs host several fragments; the follow-up list is picked out by type, and
        // its text is read only once it holds both follow-ups.
        FollowupListFragment followups = (FollowupListFragment) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowupListFragment).findFirst().get();
        StubServerRule.await(() -> followups.items.size() == 2);
        String page = shown(followups.getView());
        assertTrue(page, page.contains("Bilal Ahmed") && page.contains("Dr. Sana Malik"));
    }

    @Test
    public void aMissingFieldShowsItsMessageAndSendsNothing() throws Exception {
        // Only the contact name is filled, so the remote submit stops on the empty contact date;
        // the intimate submit then has a date but no visitor, and patient 3 ends with no stored
        // rows.
        AddFollowupActivity screen = open(3);
        screen.etContactedBy.setText("Bilal Ahmed");
        ShadowDialog.reset();
        click(screen.findViewById(R.id.btnSubmitRemote));
        assertEquals(screen.getString(R.string.error_field_required), screen.etContactedDate.getError().toString());

        click(screen.rbIntimate);
        pickDate(screen, screen.etVisitDate);
        click(screen.findViewById(R.id.btnSubmitIntimate));
        assertEquals(screen.getString(R.string.error_field_required), screen.etVisitedBy.getError().toString());
        assertEquals(0, rows("follow-up/3").size());
        // The back arrow finishes the screen even with unsent input.
        click(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPatientTheServerDoesNotKnowIsRefusedWithItsMessage() throws Exception {
        // Patient 999 is refused by the stub server, whose validation text becomes the alert's
        // message while the add screen stays open.
        AddFollowupActivity screen = open(999);
        screen.etContactedBy.setText("Bilal Ahmed");
        pickDate(screen, screen.etContactedDate);
        ShadowDialog.reset();
        click(screen.findViewById(R.id.btnSubmitRemote));
        String shown = ((TextView) answer().findViewById(android.R.id.message)).getText().toString();
        assertEquals("The selected patient id is invalid.", shown);
        assertTrue(!screen.isFinishing());
        assertEquals(1, rows("follow-up").size());
    }

    @Test
    public void tabFormPostsRemoteAndIntimateAndBackLeaves() throws Exception {
        // The tab activity is built without patient extras; its first fragment is the add form,
        // whose date fields are typed into directly instead of going through the picker.
        FollowupTabActivity tabs = Robolectric.buildActivity(FollowupTabActivity.class).setup().get();
        AddFollowupFragment form = (AddFollowupFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        form.etContactedBy.setText("Bilal Ahmed");
        form.etContactedDate.setText("05-04-2020");
        click(form.getView().findViewById(R.id.btnSubmitRemote));
        // The form's avi indicator turning GONE marks the end of the request, so the intimate
        // submit starts only after the remote one has finished.
        StubServerRule.await(() -> form.avi.getVisibility() == View.GONE);

        click(form.rbIntimate);
        assertEquals(View.VISIBLE, form.viewIntimate.getVisibility());
        form.etVisitedBy.setText("Dr. Sana Malik");
        form.etVisitDate.setText("06-04-2020");
        form.getView().<EditText>findViewById(R.id.etIntimateRemarks).setText("Visited at home.");
        click(form.getView().findViewById(R.id.btnSubmitIntimate));
        StubServerRule.await(() -> form.avi.getVisibility() == View.GONE);

        // The tab form posts to another path and uses camelCase keys such as followupMode and
        // contactedDate; the two newest entries, read from the end, are the remote submit and then
        // the intimate one.
        JsonArray stored = rows("submit");
        assertEquals("Bilal Ahmed", stored.get(stored.size() - 2).getAsJsonObject().get("contactedBy").getAsString());
        JsonObject visit = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("06-04-2020", visit.get("contactedDate").getAsString());
        assertEquals("Intimate", visit.get("followupMode").getAsString());
        assertEquals("Visited at home.", visit.get("remarks").getAsString());
        assertEquals("Remote", stored.get(stored.size() - 2).getAsJsonObject().get("followupMode").getAsString());

        click(tabs.findViewById(R.id.ivBack));
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void editDaysSetsTheSelectedCardsFrequencyAndTheBottomBarLeads() {
        // Saving seven days closes the dialog and writes the value into the remote card's
        // frequency text through the fu_every_days format.
        FollowupSettingActivity screen = Robolectric.buildActivity(FollowupSettingActivity.class).setup().get();
        assertTrue(!editDays(screen, R.id.tvRemoteEdit, "7").isShowing());
        assertEquals(screen.getString(R.string.fu_every_days, "7"), screen.tvRemoteFreq.getText().toString());

        // Selecting the intimate tab swaps which card is visible; editing it to fourteen days
        // leaves the remote card at seven, so each card keeps its own value.
        click(screen.tvIntimate);
        assertEquals(View.VISIBLE, screen.cvIntimate.getVisibility());
        assertEquals(View.GONE, screen.cvRemote.getVisibility());
        editDays(screen, R.id.tvIntimateEdit, "14");
        assertEquals(screen.getString(R.string.fu_every_days, "14"), screen.tvIntimateFreq.getText().toString());
        assertEquals(screen.getString(R.string.fu_every_days, "7"), screen.tvRemoteFreq.getText().toString());

        // Each bottom-bar item starts a different activity, and since opened() reads only the next
        // started intent, the three taps are checked one by one.
        assertEquals(DashboardAdminActivity.class.getName(), opened(screen, R.id.viewDashboard));
        assertEquals(PatientTabActivity.class.getName(), opened(screen, R.id.viewPatients));
        assertEquals(ProfileTabActivity.class.getName(), opened(screen, R.id.viewProfile));
    }
}
