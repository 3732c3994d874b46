/*
 * Robolectric tests for adding close-family members of patient 2 through AddFamilyActivity and the
 * tabbed CloseFamilyTabActivity, checked against StubServerRule rows. open builds the screen for
 * the patient. pickRelation narrows and taps the relation list, and addMember fills, submits and
 * confirms the success dialog. The stored rows are then shown through ProfileTabActivity's
 * CloseFamilyListFragment.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.forPatient;
import static com.zenlatec.medtrack.ui.RecordScreens.rows;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddFamilyActivity;
import com.zenlatec.medtrack.ui.activity.CloseFamilyTabActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddFamilyFragment;
import com.zenlatec.medtrack.ui.fragments.CloseFamilyListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CloseFamilyTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static AddFamilyActivity open() {
        return Robolectric.buildActivity(AddFamilyActivity.class, forPatient(AddFamilyActivity.class, 2)).setup().get();
    }

    /** Opens the relation dialog, narrows it with the search text and taps the first relation left. */
    private static void pickRelation(AddFamilyActivity screen, String search) {
        click(screen.etRelation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        ((EditText) dialog.findViewById(R.id.et_search)).setText(search);
        // The unfiltered relation list has 10 rows, so a count below 10 shows the search text has
        // been applied.
        StubServerRule.await(() -> list.getAdapter().getCount() < 10);
        // The first remaining row's view is built and clicked. "fath" leaves Father first and
        // "mother-" leaves Mother-in-law first; the pick closes the dialog.
        click(list.getAdapter().getView(0, null, list));
        assertFalse(dialog.isShowing());
    }

    private static void addMember(String name, String cnic, boolean female, String search) {
        AddFamilyActivity screen = open();
        screen.etFullName.setText(name);
        screen.etCNIC.setText(cnic);
        if (female) {
            click(screen.rbFemale);
        }
        pickRelation(screen, search);
        screen.etContactNo.setText("03110000000");
        // Clearing earlier dialogs ensures the wait below can only be satisfied by the AlertDialog
        // that the submission shows.
        ShadowDialog.reset();
        click(screen.findViewById(R.id.btnAddFamily));
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoMembersAddedFromThePatientMenuShowInTheCloseFamilyTab() throws Exception {
        // Kamran is added without clicking rbFemale, so he is stored as Male. The rows come back
        // in the order they were added.
        addMember("Kamran Ali", "3520211111111", false, "fath");
        addMember("Nadia Ali", "3520222222222", true, "mother-");

        JsonArray stored = rows("close-family/2");
        assertEquals(2, stored.size());
        JsonObject first = stored.get(0).getAsJsonObject();
        assertEquals("Kamran Ali", first.get("fullname").getAsString());
        assertEquals("Father", first.get("relation").getAsString());
        assertEquals("Male", first.get("gender").getAsString());
        JsonObject second = stored.get(1).getAsJsonObject();
        assertEquals("Mother-in-law", second.get("relation").getAsString());
        assertEquals("Female", second.get("gender").getAsString());

        ProfileTabActivity tabs = Robolectric.buildActivity(ProfileTabActivity.class,
                forPatient(ProfileTabActivity.class, 2)).setup().get();
        CloseFamilyListFragment list = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloseFamilyListFragment) list = (CloseFamilyListFragment) f;
        }
        // list is reassigned in the loop and so is not effectively final. It is copied into family
        // so the await lambda can capture it.
        CloseFamilyListFragment family = list;
        StubServerRule.await(() -> family.items.size() == 2);
        // The page text is passed as the assertion message so a failure shows what was on screen.
        String page = shown(family.getView());
        assertTrue(page, page.contains("Kamran Ali") && page.contains("Father"));
        assertTrue(page, page.contains("Nadia Ali") && page.contains("Mother-in-law"));
    }

    @Test
    public void aMissingFieldShowsItsMessageAndSendsNothing() throws Exception {
        AddFamilyActivity screen = open();
        screen.etFullName.setText("Kamran Ali");
        click(screen.findViewById(R.id.btnAddFamily));
        // Validation reports one field at a time. With only the name filled, the CNIC gets the
        // error and the name has none.
        assertEquals(screen.getString(R.string.error_field_required), screen.etCNIC.getError().toString());
        assertNull(screen.etFullName.getError());

        screen.etCNIC.setText("3520211111111");
        click(screen.findViewById(R.id.btnAddFamily));
        // Once the CNIC is filled the error moves to the relation field. No row has been stored
        // for patient 2.
        assertEquals(screen.getString(R.string.error_field_required), screen.etRelation.getError().toString());
        assertNull(screen.etCNIC.getError());
        assertEquals(0, rows("close-family/2").size());
    }

    @Test
    public void cancelClosesTheRelationDialogWithoutAPick() {
        AddFamilyActivity screen = open();
        click(screen.etRelation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(10, ((ListView) dialog.findViewById(R.id.listview)).getAdapter().getCount());
        click(dialog.findViewById(R.id.btnCancel));
        assertFalse(dialog.isShowing());
        assertEquals("", screen.etRelation.getText().toString());
    }

    @Test
    public void tabFormSubmitsThroughItsCallbackAndBackLeaves() throws Exception {
        CloseFamilyTabActivity tabs = Robolectric.buildActivity(CloseFamilyTabActivity.class).setup().get();
        // The tab activity has two tabs, and tab 1 is the family listing; fragment 0 is the add
        // form.
        assertEquals(2, tabs.tabLayout.getTabCount());
        assertEquals(tabs.getString(R.string.family_listing), tabs.tabLayout.getTabAt(1).getText().toString());
        AddFamilyFragment form = (AddFamilyFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        click(form.rbFemale);
        assertFalse(form.rbMale.isChecked());
        form.etFullName.setText("Sara Khan");
        form.etCNIC.setText("3520233333333");
        // The relation is typed straight into the field instead of going through the dialog.
        form.etRelation.setText("Sister");
        form.etContactNo.setText("03110000000");
        click(form.getView().findViewById(R.id.btnAddFamily));
        // The wait uses the avi indicator being hidden to detect that the submission has finished.
        StubServerRule.await(() -> !form.avi.isShown());
        // The stub records the body sent from the form under "submit", checked by its JSON keys
        // fullName, relation and contactNo.
        assertTrue(rows("submit").toString().contains("\"fullName\":\"Sara Khan\""));
        assertTrue(rows("submit").toString().contains("\"relation\":\"Sister\"")
                && rows("submit").toString().contains("\"contactNo\":\"03110000000\""));


        click(tabs.findViewById(R.id.ivBack));
        assertTrue(tabs.isFinishing());
    }
}
