/*
 * Robolectric tests that drive the air-travel arrival form through its three steps against a
 * StubServerRule and then read back what the stub stored. The steps are personal details, travel
 * details and the terms answer. declare chains start, fillPersonal (which calls tehsil),
 * fillTravel (which uses popup and dropDown) and answerTerms, in that order. It then waits for the
 * full-name field to empty before counting patients. popup reads the application-wide latest popup
 * window, so callers that open a drop-down must capture the previous popup before the click. Edit
 * mode is reached by passing a UserFormDetailBO built from the stub's patient answer.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.StubServerRule.await;
import static com.zenlatec.medtrack.ui.ArrivalForms.answerTerms;
import static com.zenlatec.medtrack.ui.ArrivalForms.patients;
import static com.zenlatec.medtrack.ui.ArrivalForms.pick;
import static com.zenlatec.medtrack.ui.ArrivalForms.stored;
import static com.zenlatec.medtrack.ui.RecordScreens.answer;
import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.ByAirTravelActivity;
import com.zenlatec.medtrack.ui.model.UserFormDetailBO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ByAirTravelActivityTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test runs against its
     * own StubServerRule.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Waits for the drop-down opened after `before` and taps the item. */
    private static void dropDown(PopupWindow before, String item) {
        // The caller must capture the popup before the click that opens the drop-down, so this
        // waits for a new popup to replace it. Passing the popup that is already open would return
        // at once with the old list.
        await(() -> popup() != before);
        ListView list = (ListView) popup().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            // The loop does not stop at the first match, so every row whose text equals item is
            // clicked. With no match, nothing is clicked.
            if (list.getItemAtPosition(i).toString().equals(item)) list.performItemClick(null, i, i);
        }
    }

    private static PopupWindow popup() {
        // Robolectric's application shadow tracks the most recently shown popup window. Before any
        // popup has shown, this can be null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ByAirTravelActivity start(Intent intent) {
        // setup() drives the activity through create, start and resume, so views and listeners are
        // live when the test starts typing.
        return Robolectric.buildActivity(ByAirTravelActivity.class, intent).setup().get();
    }

    private static void tehsil(ByAirTravelActivity a, String name) {
        // The district is picked before the tehsil field is tapped. Tapping the tehsil field
        // starts filling tehsilList, and the pick waits until that list is non-empty.
        pick(a.etDistPermanentAddress, "Lahore");
        click(a.etTehsilPermanentAddress);
        await(() -> a.tehsilList.size() > 0);
        pick(a.etTehsilPermanentAddress, name);
        a.etPermanentAddress.setText("House 1, Model Town");
    }

    /**
     * The country decides whether step one passes without an uploaded report. With "Saudi Arabia"
     * the tests reach step two; with "United Kingdom" the must_be_uploaded toast appears and the
     * step stays 1/3.
     */
    private static void fillPersonal(ByAirTravelActivity a, String name, String country) {
        a.etFullName.setText(name);
        a.etDOB.setText("1990-01-02");
        a.etFatherName.setText("Karim");
        a.etMobileNo.setText("03001112223");
        pick(a.etCountryVisited, country);
        a.etAccompaniedBy.setText("0");
        tehsil(a, "Model Town");
        a.etPresentAddress.setText("Hotel 2, Mall Road");
        click(a.btn_next_per_info);
    }

    private static void fillTravel(ByAirTravelActivity a, String airline, String flight) {
        // The baseline popup is taken before the airline spinner is clicked. The second dropDown
        // uses the popup left after the airline pick as its baseline, so it waits for the flight
        // list that the airline choice opens.
        PopupWindow before = popup();
        click(a.spinnerSelectAirLine);
        dropDown(before, airline);
        dropDown(popup(), flight);
        a.etFltNo.setText(flight);
        pick(a.etAirport, "Allama Iqbal International Airport");
        a.etDepartureDate.setText("2020-05-01");
        a.etArrivalDate.setText("2020-05-02");
        a.etArrivalTime.setText("10:30");
        click(a.btn_next_travel_info);
    }

    /**
     * Counts patients before and after the full flow and expects exactly one more. It relies on
     * the form emptying etFullName once the submission has finished.
     */
    private static ByAirTravelActivity declare(String name, String airline, String flight) throws Exception {
        int count = patients().size();
        ByAirTravelActivity a = start(new Intent());
        fillPersonal(a, name, "Saudi Arabia");
        fillTravel(a, airline, flight);
        answerTerms(a, true);
        await(() -> a.etFullName.getText().length() == 0);
        assertEquals(count + 1, patients().size());
        return a;
    }

    @Test
    public void twoDeclarationsWithTheirFlightsAreStored() throws Exception {
        declare("Hina Aslam", "Pakistan International Airlines", "PK-785");
        declare("Omar Farooq", "Airblue", "PA-471");
        JsonObject hina = stored("Hina Aslam");
        JsonObject omar = stored("Omar Farooq");
        // PK-785 was stored with flight_id 2 and PA-471 with 3. Model Town under Lahore gives
        // tehsil 5, and with no symptom ticked the status is Asymptomatic.
        assertEquals("2", hina.get("flight_id").getAsString());
        assertEquals("5", hina.get("permanent_tehsil_id").getAsString());
        assertEquals("Asymptomatic", hina.get("status").getAsString());
        assertEquals("3", omar.get("flight_id").getAsString());
        assertEquals("Airblue", omar.getAsJsonObject("airline").get("name").getAsString());
    }

    @Test
    public void editModeUpdatesThePatientItWasGiven() throws Exception {
        declare("Ali Raza", "Pakistan International Airlines", "PK-301");
        String id = stored("Ali Raza").get("id").getAsString();
        int count = patients().size();
        // The extra is built from the stub's own answer for this patient, so the screen is
        // prefilled exactly as a saved record would look.
        UserFormDetailBO detail = new Gson().fromJson(answer("patients/" + id), UserFormDetailBO.class);
        ByAirTravelActivity a = start(new Intent().putExtra("userFormDetailBO", detail));
        assertEquals("Ali Raza", a.etFullName.getText().toString());
        assertEquals("PK-301", a.spinnerSelectFlightNo.getText().toString());
        // The permanent address, district and tehsil fields are joined with single spaces to
        // compare all three at once.
        assertEquals("House 1, Model Town Lahore Model Town", a.etPermanentAddress.getText() + " "
                + a.etDistPermanentAddress.getText() + " " + a.etTehsilPermanentAddress.getText());
        a.etFullName.setText("Aliya Raza");
        a.etMobileNo.setText("03211234567");
        click(a.rbFemale);
        click(a.btn_next_per_info);
        // Travel details are left as prefilled. Both next buttons are pressed so that the edited
        // personal fields are sent along with the kept flight.
        click(a.btn_next_travel_info);
        answerTerms(a, true);
        await(() -> a.etFullName.getText().length() == 0);
        // The patient count is unchanged, showing that an edit updates the existing record under
        // the same id rather than adding one.
        assertEquals(count, patients().size());
        JsonObject row = answer("patients/" + id).getAsJsonObject("data");
        assertEquals("Aliya Raza", row.get("name").getAsString());
        assertEquals("Female", row.get("gender").getAsString());
        assertEquals("House 1, Model Town", row.get("permanent_address").getAsString());
        // Lahore is stored as district 2 and PK-301 as flight 1, the ids the edit resends
        // unchanged.
        assertEquals("2", row.get("permanent_district_id").getAsString());
        assertEquals("5", row.get("permanent_tehsil_id").getAsString());
        assertEquals("1", row.get("flight_id").getAsString());
    }

    @Test
    public void emptyNameOrMissingTestReportStopsAtTheFirstStep() throws Exception {
        ByAirTravelActivity a = start(new Intent());
        click(a.btn_next_per_info);
        // Pressing next on an empty form marks the first field, the full name, as "Required" and
        // keeps the personal view visible.
        assertEquals("Required", a.etFullName.getError().toString());
        assertEquals(View.VISIBLE, a.personalInfoView.getVisibility());
        fillPersonal(a, "Zara Malik", "United Kingdom");
        assertEquals(a.getString(R.string.must_be_uploaded), ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", a.tv_steps.getText().toString());
        // The district is cleared after a successful fill to show that it alone can block step
        // one.
        a.etDistPermanentAddress.setText("");
        click(a.btn_next_per_info);
        assertEquals("Required", a.etDistPermanentAddress.getError().toString());
        click(a.rbForeigner); // a passport does not excuse a foreigner from the fields after it
        a.etPassport.setText("GB7654321");
        a.etDOB.setText("");
        click(a.btn_next_per_info);
        assertEquals("Required", a.etDOB.getError().toString());

        ByAirTravelActivity b = start(new Intent()); // a foreigner is not asked for the permanent address it locks
        click(b.rbForeigner);
        b.etFullName.setText("Thomas Edward Hale");
        b.etPassport.setText("GB5518273");
        b.etDOB.setText("1979-09-28");
        b.etFatherName.setText("Edward Hale");
        b.etMobileNo.setText("+447700900123");
        pick(b.etCountryVisited, "United Kingdom");
        // A three-byte file in the cache stands in for the picked report. onActivityResult is
        // called with anyFileRequestCode, as a file picker returning RESULT_OK would call it.
        File report = new File(b.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), new byte[]{1, 2, 3});
        b.onActivityResult(b.anyFileRequestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        b.etAccompaniedBy.setText("0");
        b.etPresentAddress.setText("Serena Hotel, Khayaban-e-Suhrwardy");
        click(b.btn_next_per_info);
        // With the report attached, step one passes to 2/3, and the locked permanent address
        // fields are disabled and empty.
        assertEquals("2/3", b.tv_steps.getText().toString());
        assertFalse(b.etPermanentAddress.isEnabled());
        assertEquals("", b.etPermanentAddress.getText().toString() + b.etDistPermanentAddress.getText() + b.etTehsilPermanentAddress.getText());
    }

    @Test
    public void theTickedSymptomBoxesAreTheSymptomsAnswerSent() throws Exception {
        ByAirTravelActivity a = start(new Intent());
        fillPersonal(a, "Nida Shah", "Saudi Arabia");
        click(a.cbFever);
        click(a.cbWeakness);
        // A second click on cbFever unticks it, leaving only weakness ticked.
        click(a.cbFever);
        fillTravel(a, "Airblue", "PA-471");
        answerTerms(a, true);
        await(() -> a.etFullName.getText().length() == 0);
        // The third assessment entry, at index 2, carries the symptoms answer; with only weakness
        // ticked it is "weakness".
        assertEquals("weakness", stored("Nida Shah").getAsJsonArray("assessments").get(2).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void searchMatchingLeavesTheShownRowsToThePublishedResult() throws Exception {
        ByAirTravelActivity a = start(new Intent());
        ListView list = ArrivalForms.open(a.etCountryVisited);
        int all = list.getAdapter().getCount();
        // performFiltering is protected on Filter, so reflection is used to call it directly.
        Method matching = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        matching.setAccessible(true);
        matching.invoke(a.countryAdapter.getFilter(), "saudi"); // as the filter's worker thread does
        // performFiltering only computes results and does not touch the adapter. The shown row
        // count stays at its full value until publishResults runs.
        assertEquals(all, list.getAdapter().getCount());
    }

    @Test
    public void noAirlineStopsAtTheTravelStepAndBackStepsOut() {
        ByAirTravelActivity a = start(new Intent());
        click(a.findViewById(R.id.ivLogout));
        // The negative button of the logout confirmation dismisses it, so the activity keeps
        // running.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(a.isFinishing());
        fillPersonal(a, "Sara Ahmed", "Saudi Arabia");
        a.etFltNo.setText("PK-1");
        a.etAirport.setText("Islamabad International Airport");
        click(a.btn_next_travel_info);
        // Flight number and airport are set but no airline is chosen. The airline spinner gets
        // "Required" and the screen stays on step 2/3.
        assertEquals("Required", a.spinnerSelectAirLine.getError().toString());
        assertEquals("2/3", a.tv_steps.getText().toString());
        click(a.findViewById(R.id.ivBack));
        assertEquals("1/3", a.tv_steps.getText().toString());
        // From step 1/3 the first back press does not finish the activity; only the second one
        // does.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notAgreeingToTheTermsSendsNothing() throws Exception {
        int count = patients().size();
        ByAirTravelActivity a = start(new Intent());
        fillPersonal(a, "Bilal Khan", "Saudi Arabia");
        fillTravel(a, "Pakistan International Airlines", "PK-301");
        answerTerms(a, false);
        assertEquals(a.getString(R.string.must_agree_to_terms), ShadowToast.getTextOfLatestToast());
        // Refusing the terms shows a toast, leaves no fragment tagged "dialog" and adds no
        // patient.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals(count, patients().size());
    }

    @Test
    public void photoAsksForConsentOnceAndKeepsIt() {
        ByAirTravelActivity a = start(new Intent());
        click(a.findViewById(R.id.viewOpenCamera));
        // The first camera tap shows the consent fragment tagged "dialog". Agreeing stores
        // isAgreed in the default shared preferences and opens a chooser fragment tagged with an
        // empty string.
        click(a.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btnAgree));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("isAgreed", false));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("") != null);
        // Camera and storage permissions are granted before the gallery tile is tapped, so the tap
        // goes straight to the picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(R.id.viewGallery));
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals("*/*", gallery.getType());
        // The gallery intent asks for any type but narrows it with EXTRA_MIME_TYPES to images and
        // PDF.
        assertArrayEquals(new String[]{"image/*", "application/pdf"}, gallery.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        click(a.findViewById(R.id.viewOpenCamera));
        // With isAgreed already stored, a second camera tap skips the consent fragment.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
