/*
 * Exercises the medical test screens under Robolectric with StubServerRule, recording a sample and
 * then its result through list dialogs and the date picker, and checking the stored rows and the
 * patient's test-results tab. Picking is split into pick, which taps a field, next, which waits
 * for a newly shown dialog, and choose, which filters and taps the first option. Because choosing
 * a district opens the tehsil list, choose(next(pick(...))) passes through both lists in one
 * expression. submitAndConfirm waits for the reply alert, accepts it and expects the screen to
 * finish, while the last two tests cover required-field errors and the tab activity's form and
 * list.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddMedicalTestActivity;
import com.zenlatec.medtrack.ui.activity.MedicalTestTabActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddMedicalTestFragment;
import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MedicalTestsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Every add screen here is opened for patient 2, whose rows the assertions read back.
     */
    private static AddMedicalTestActivity open() {
        return Robolectric.buildActivity(AddMedicalTestActivity.class, forPatient(AddMedicalTestActivity.class, 2)).setup().get();
    }

    /** The next dialog shown after `before` (list dialogs open once the server answered). */
    private static Dialog next(Dialog before) {
        // Comparing with the dialog seen before the tap keeps an already open or just closed
        // dialog from counting as the new one; isShowing waits until the list has actually
        // appeared, as some lists open only after the server answered.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Narrows the list dialog with the search text (if any) and taps the first option left. */
    private static Dialog choose(Dialog dialog, String search) {
        ListView list = dialog.findViewById(R.id.listview);
        // The option count before filtering lets the wait below tell that the search text has
        // narrowed the adapter; a search that matches every option would not satisfy it.
        int all = list.getAdapter().getCount();
        if (search != null) {
            ((EditText) dialog.findViewById(R.id.et_search)).setText(search);
            StubServerRule.await(() -> list.getAdapter().getCount() < all);
        }
        // The first row is built from the adapter and clicked directly, and the dialog must be
        // dismissed afterwards, which shows the tap was taken as a choice.
        click(list.getAdapter().getView(0, null, list));
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static Dialog pick(View field, String search) {
        // The latest dialog is captured before the tap so that next() waits for the one this tap
        // opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(field);
        return choose(next(before), search);
    }

    /** Taps the date field and confirms the picker on today. */
    private static void pickToday(AddMedicalTestActivity screen, View field) {
        // No day is selected, so confirming keeps the picker's starting date, which the first test
        // compares with today's date.
        click(field);
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    private static void submitAndConfirm(AddMedicalTestActivity screen, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen.findViewById(button));
        // A new dialog must appear and it must be the reply alert, not another list dialog, before
        // its positive button is pressed.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSampleAndItsResultRecordedFromThePatientMenuShowInTheTestResultsTab() throws Exception {
        // The expected date uses the dd-MM-yyyy pattern with an English locale, so the stored date
        // can be compared as text.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        AddMedicalTestActivity sample = open();
        pick(sample.etMedicalTest, "pcr");
        pickToday(sample, sample.etCollectionDate);
        sample.etPlace.setText("Services Hospital");
        // Picking a district with the search "kar" opens the tehsil list by itself; next waits for
        // it and "gul" narrows it to the tehsil asserted below.
        choose(next(pick(sample.etDistrict, "kar")), "gul");
        assertEquals("Gulshan Town", sample.etTehsil.getText().toString());
        choose(next(pick(sample.etDistrict, "lah")), "cant"); // the list opens again once loaded
        assertEquals("Lahore Cantonment", sample.etTehsil.getText().toString());
        submitAndConfirm(sample, R.id.btnSubmitSample);
        // The stored ids are expected to follow the second district and tehsil picks, so picking
        // again replaces the earlier choice.
        JsonObject stored = rows("medical-tests/2").get(0).getAsJsonObject();
        assertEquals("1", stored.get("medical_test_type_id").getAsString());
        assertEquals("2", stored.get("district_id").getAsString());
        assertEquals("4", stored.get("tehsil_id").getAsString());
        assertEquals(today, stored.get("date").getAsString());

        AddMedicalTestActivity result = open();
        // Result mode hides the sample section; the sample picker searched with null takes the
        // first listed sample, the PCR test stored above.
        click(result.rbResult);
        assertEquals(View.GONE, result.viewSample.getVisibility());
        pick(result.etSampleTest, null);
        assertEquals("PCR", result.etSampleTest.getText().toString());
        pickToday(result, result.etResultDate);
        result.etResultPlace.setText("NIH Islamabad");
        choose(next(pick(result.etResultDistrict, "isl")), null); // the tehsil list opens by itself
        assertEquals("Islamabad City", result.etResultTehsil.getText().toString());
        click(result.rbSample); // a sample district picked afterwards keeps its own ids
        choose(next(pick(result.etDistrict, "kar")), "gul");
        click(result.rbResult);
        pick(result.etTestResult, "pos");
        submitAndConfirm(result, R.id.btnSubmitResult);
        JsonObject saved = rows("medical-results/2").get(0).getAsJsonObject();
        // The saved result refers back to the sample through medical_test_id, matching the id the
        // server gave the stored sample.
        assertEquals(stored.get("id").getAsString(), saved.get("medical_test_id").getAsString());
        assertEquals("Positive", saved.get("result").getAsString());
        assertEquals("1 1", saved.get("district_id").getAsString() + " " + saved.get("tehsil_id").getAsString());

        ProfileTabActivity tabs = Robolectric.buildActivity(ProfileTabActivity.class,
                forPatient(ProfileTabActivity.class, 2)).setup().get();
        // The list is found by scanning all fragments, and it is copied into the effectively final
        // tests so the lambda passed to await may use it.
        MedicalTestListFragment list = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicalTestListFragment) list = (MedicalTestListFragment) f;
        }
        MedicalTestListFragment tests = list;
        StubServerRule.await(() -> tests.items.size() == 1);
        String page = shown(tests.getView());
        assertTrue(page, page.contains("PCR") && page.contains("Positive") && page.contains("NIH Islamabad"));
    }

    @Test
    public void aMissingPickOrDateShowsItsMessageAndSendsNothing() throws Exception {
        AddMedicalTestActivity screen = open();
        // With nothing entered the error lands on the test type; once a type is picked that error
        // is cleared and the collection date carries it instead.
        click(screen.findViewById(R.id.btnSubmitSample));
        assertEquals(screen.getString(R.string.error_field_required), screen.etMedicalTest.getError().toString());
        pick(screen.etMedicalTest, "rapid");
        click(screen.findViewById(R.id.btnSubmitSample));
        assertNull(screen.etMedicalTest.getError());
        assertEquals(screen.getString(R.string.error_field_required), screen.etCollectionDate.getError().toString());

        click(screen.rbResult);
        // In result mode the empty sample-test field is flagged, and neither a sample nor a result
        // row exists for patient 2 afterwards.
        click(screen.findViewById(R.id.btnSubmitResult));
        assertEquals(screen.getString(R.string.error_field_required), screen.etSampleTest.getError().toString());
        assertEquals(0, rows("medical-tests/2").size());
        assertEquals(0, rows("medical-results/2").size());
    }

    @Test
    public void tabScreenSubmitsThroughItsFormAndListsThePatientsTests() throws Exception {
        // The patient id is set both on the static ProfileTabActivity.patientId and in the intent
        // extras of the tab activity.
        ProfileTabActivity.patientId = 1;
        MedicalTestTabActivity tabs = Robolectric.buildActivity(MedicalTestTabActivity.class,
                forPatient(MedicalTestTabActivity.class, 1)).setup().get();
        // The tab activity has two pages, the form first and the list second, and patient 1's list
        // is expected to load one test with a Negative result.
        assertEquals(2, tabs.tabLayout.getTabCount());
        AddMedicalTestFragment form = (AddMedicalTestFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        MedicalTestListFragment list = (MedicalTestListFragment) tabs.getSupportFragmentManager().getFragments().get(1);
        StubServerRule.await(() -> list.items.size() == 1);
        assertEquals("Negative", list.items.get(0).result);

        // Fields are typed into directly, skipping the list dialogs; the request read back from
        // the first "submit" entry carries the test name under contactedBy and the collection date
        // under contactedDate.
        form.etMedicalTest.setText("PCR");
        form.etCollectionDate.setText("05-04-2020");
        form.etPlace.setText("PIMS");
        form.etDistrict.setText("Islamabad");
        click(form.getView().findViewById(R.id.btnSubmitSample));
        // The avi indicator no longer being shown marks the end of the request.
        StubServerRule.await(() -> !form.avi.isShown());
        JsonObject sent = rows("submit").get(0).getAsJsonObject();
        assertEquals("PCR", sent.get("contactedBy").getAsString());
        assertEquals("05-04-2020", sent.get("contactedDate").getAsString());

        click(tabs.findViewById(R.id.ivBack));
        assertTrue(tabs.isFinishing());
    }
}
