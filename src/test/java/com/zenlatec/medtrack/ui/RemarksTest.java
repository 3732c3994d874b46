/*
 * Robolectric tests of the remark form, run against a StubServerRule server. The form is tested
 * both as AddRemarkActivity opened for patient 2 and as the first tab of RemarkTabActivity. A save
 * sends the form, the server's answer comes back as an AlertDialog, and pressing its OK button
 * finishes the screen. The stored rows are then read back from the server through
 * RecordScreens.rows. Another test lays out the listing tab of ProfileTabActivity and checks its
 * visible texts, while the validation test checks where the error shows and that nothing is
 * stored.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.forPatient;
import static com.zenlatec.medtrack.ui.RecordScreens.rows;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddRemarkActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.activity.RemarkTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddRemarkFragment;
import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemarksTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds the activity with the extras the patient menu sends for patient 2 and runs setup, so
     * the fields are bound before a test types into them.
     */
    private static AddRemarkActivity open() {
        return Robolectric.buildActivity(AddRemarkActivity.class, forPatient(AddRemarkActivity.class, 2)).setup().get();
    }

    /** The server's answer: an AlertDialog shown after the one that was latest before the submit. */
    private static AlertDialog answer(Dialog before) {
        // Waits for an AlertDialog that differs from the one seen before the click, so the second
        // addRemark call does not take the first call's answer dialog for its own.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void addRemark(String officer, String hospital, String remark) {
        AddRemarkActivity screen = open();
        screen.etMOName.setText(officer);
        screen.etOrganization.setText(hospital);
        screen.etRemarks.setText(remark);
        // Read before the click, because the answer dialog only appears after the save has reached
        // the server.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen.findViewById(R.id.btnSave));
        // Only the OK button of the answer dialog finishes the activity, which is what the next
        // line checks.
        click(answer(before).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoRemarksAddedFromThePatientMenuShowInTheRemarksTab() throws Exception {
        addRemark("Dr. Imran Qureshi", "PIMS Islamabad", "Isolate at home for 14 days.");
        addRemark("Dr. Ayesha Noor", "Services Hospital", "Repeat the PCR test.");

        // Reads base_url plus "remarks/2" from the stub server, so it sees what both saves stored,
        // in the order they were added.
        JsonArray stored = rows("remarks/2");
        assertEquals(2, stored.size());
        JsonObject first = stored.get(0).getAsJsonObject();
        // Rows stored through the activity use the keys med_offr_name, hospital and remarks.
        assertEquals("Dr. Imran Qureshi", first.get("med_offr_name").getAsString());
        assertEquals("PIMS Islamabad", first.get("hospital").getAsString());
        assertEquals("Repeat the PCR test.", stored.get(1).getAsJsonObject().get("remarks").getAsString());

        ProfileTabActivity tabs = Robolectric.buildActivity(ProfileTabActivity.class,
                forPatient(ProfileTabActivity.class, 2)).setup().get();
        // If no RemarkListFragment is attached, list stays null and the wait below fails with a
        // NullPointerException.
        RemarkListFragment list = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof RemarkListFragment) list = (RemarkListFragment) f;
        }
        // The loop reassigns list, so the lambda needs this effectively final copy.
        RemarkListFragment remarks = list;
        // The tab loads its items from the server after setup, so the layout must wait until both
        // rows have arrived.
        StubServerRule.await(() -> remarks.items.size() == 2);
        // Lays the view out at 1080 by 1920 and collects only the visible TextViews, so hidden
        // text cannot satisfy the checks.
        String page = shown(remarks.getView());
        assertTrue(page, page.contains("Dr. Imran Qureshi") && page.contains("Isolate at home for 14 days."));
        assertTrue(page, page.contains("Dr. Ayesha Noor") && page.contains("Repeat the PCR test."));
    }

    @Test
    public void anEmptyFieldShowsItsMessageAndSendsNothing() throws Exception {
        AddRemarkActivity screen = open();
        screen.etMOName.setText("Dr. Imran Qureshi");
        // Only the officer name is filled, so the organisation field is expected to carry the
        // required-field error.
        click(screen.findViewById(R.id.btnSave));
        assertEquals(screen.getString(R.string.error_field_required), screen.etOrganization.getError().toString());

        screen.etOrganization.setText("PIMS Islamabad");
        // Once the organisation is filled, its error clears and the error moves to the empty
        // remarks field.
        click(screen.findViewById(R.id.btnSave));
        assertNull(screen.etOrganization.getError());
        assertEquals(screen.getString(R.string.error_field_required), screen.etRemarks.getError().toString());
        // Neither failed save may reach the server.
        assertEquals(0, rows("remarks/2").size());
    }

    @Test
    public void backLeavesTheForm() {
        AddRemarkActivity screen = open();
        click(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabFormPostsTheRemarkAndBackLeaves() throws Exception {
        // Built without patient extras, as the tab screen is not opened from a patient's menu.
        RemarkTabActivity tabs = Robolectric.buildActivity(RemarkTabActivity.class).setup().get();
        assertEquals(tabs.getString(R.string.remarks), tabs.tvTitle.getText().toString());
        assertEquals(tabs.getString(R.string.remark_listing), tabs.tabLayout.getTabAt(1).getText().toString());
        // Assumes the form is the first fragment the tab screen adds.
        AddRemarkFragment form = (AddRemarkFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        form.etMOName.setText("Dr. Imran Qureshi");
        form.etOrganization.setText("PIMS Islamabad");
        form.etRemarks.setText("Isolate at home.");
        Dialog before = ShadowDialog.getLatestDialog();
        // The tab form posts to "remarks" with no patient id, and its rows use the key moName
        // rather than med_offr_name.
        click(form.getView().findViewById(R.id.btnSave));
        AlertDialog saved = answer(before);
        // Read after the answer dialog appears, so the post has been stored by then.
        assertTrue(rows("remarks").toString().contains("\"moName\":\"Dr. Imran Qureshi\""));
        assertTrue(rows("remarks").toString().contains("\"remarks\":\"Isolate at home.\""));

        // OK finishes the hosting tab activity itself, not just the fragment.
        click(saved.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(tabs.isFinishing());

        // The first tab screen is already finishing, so the back button is tried on a fresh one.
        RemarkTabActivity again = Robolectric.buildActivity(RemarkTabActivity.class).setup().get();
        click(again.findViewById(R.id.ivBack));
        assertTrue(again.isFinishing());
    }

}
