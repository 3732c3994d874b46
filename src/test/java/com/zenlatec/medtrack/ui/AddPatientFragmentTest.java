/*
 * Tests the air arrival form, a fragment inside the patient tab screen, against the stub server
 * with fresh data per test. fill() enters every field a Pakistani traveller needs, picking list
 * rows and setting dates through the fragment's own callbacks. submit() clicks the add button and
 * waits for the name to clear, while refused() checks a field's error and that nothing reached the
 * server. The tests cover a blank field, CNIC versus passport, a country that needs a test report,
 * and a full record with scan, photo and connecting flight.
 */
package com.zenlatec.medtrack.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AddPatientFragmentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Reads the stub's patient list straight over HTTP; the rows sit under "data".
     */
    static JsonArray patients() throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "patients");
        return new JsonParser().parse(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Calls patients() again for every check and for the return, so each step fetches the list
     * anew. Throws when no row has the name.
     */
    static JsonObject stored(String name) throws Exception {
        for (int i = 0; i < patients().size(); i++) {
            if (patients().get(i).getAsJsonObject().get("name").getAsString().equals(name)) return patients().get(i).getAsJsonObject();
        }
        throw new AssertionError(name + " not stored");
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field, waits for its list (from the server the first time) and taps the row with the text. */
    static void pick(View field, String text) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(field);
        // Waits until a showing dialog newer than the one seen before appears; a field that
        // reshows the same dialog object would time out here.
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Stops at the first row with the text and fails if no row matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.tvNames)).getText().toString().equals(text)) {
                click(row);
                return;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    static AddPatientFragment form(PatientTabActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddPatientFragment) return (AddPatientFragment) f;
        }
        throw new AssertionError("no form");
    }

    /** Every required field of a Pakistani (CNIC) arrival by air. */
    static void fill(AddPatientFragment f, String name) {
        f.etFltNo.setText("PK-786");
        pick(f.etAirport, "Islamabad International Airport");
        pick(f.etCountryVisited, "Saudi Arabia");
        f.etFullName.setText(name);
        click(f.etDepartureDate);
        f.onDateSet(null, 2020, 3, 1);
        click(f.etArrivalDate);
        f.onDateSet(null, 2020, 3, 2);
        click(f.etArrivalTime);
        f.onTimeSet(null, 9, 5, 0);
        f.etCNIC.setText("3520212345678");
        f.etPresentAddress.setText("House 1, Street 2");
        pick(f.etDistrictPresentAdd, "Lahore");
        pick(f.etTehsilPresentAdd, "Model Town");
        f.etAccompaniedBy.setText("1");
    }

    /** Submits; true when the server saved it (the form then clears the person's name). */
    static void submit(AddPatientFragment f) {
        click(f.getView().findViewById(R.id.btnAddPatient));
        // If the form refuses the submit, the name never clears and the wait fails after 10 s.
        StubServerRule.await(() -> f.etFullName.length() == 0);
    }

    private static void refused(AddPatientFragment f, TextView field, int message) throws Exception {
        click(f.getView().findViewById(R.id.btnAddPatient));
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertEquals(f.getString(message), String.valueOf(field.getError()));
        // Three is the count the test expects the fresh stub data to hold, so an unchanged count
        // means nothing was added.
        assertEquals(3, patients().size());
    }

    private static AddPatientFragment open() {
        return form(Robolectric.buildActivity(PatientTabActivity.class, new Intent()).setup().get());
    }

    @Test
    public void emptyRequiredFieldShowsItsMessageAndSendsNothing() throws Exception {
        AddPatientFragment f = open();
        fill(f, "Nobody");
        f.etPresentAddress.setText("");
        refused(f, f.etPresentAddress, R.string.error_field_required);
    }

    @Test
    public void nationalityDecidesCnicOrPassport() throws Exception {
        AddPatientFragment f = open();
        fill(f, "Imran Ali");
        // Eight digits is too short for a CNIC, so the length message shows. Choosing foreigner
        // then hides the CNIC view and makes the passport the required field.
        f.etCNIC.setText("35202123");
        refused(f, f.etCNIC, R.string.cnic_length_error);
        click(f.rbForeigner);
        assertEquals(View.GONE, f.viewCNIC.getVisibility());
        refused(f, f.etPassport, R.string.error_field_required);
        f.etPassport.setText("ZX9988776");
        submit(f);
        JsonObject p = stored("Imran Ali");
        assertEquals("2", p.get("nationality_id").getAsString());
        assertEquals("ZX9988776", p.get("passport").getAsString());
        // A foreigner's stored record carries a passport and no cnic key.
        assertTrue(!p.has("cnic"));
    }

    @Test
    public void countryOfCategoryTwoNeedsTheTestReport() throws Exception {
        AddPatientFragment f = open();
        fill(f, "Nadia Shah");
        // Picking a second country replaces Saudi Arabia. This one reveals the test report view,
        // and submitting without a report shows an alert instead of sending.
        pick(f.etCountryVisited, "United Kingdom");
        assertEquals(View.VISIBLE, f.viewMedicalTest.getVisibility());
        click(f.getView().findViewById(R.id.btnAddPatient));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(f.getString(R.string.medical_test_required), message.getText().toString());
        assertEquals(3, patients().size());
    }

    @Test
    public void passportScanPhotoAndConnectingFlightAreSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PatientTabActivity> screen = Robolectric.buildActivity(PatientTabActivity.class, new Intent()).setup();
        AddPatientFragment f = form(screen.get());
        // The name is left empty, so the one the scan fills in is what gets stored.
        fill(f, "");
        click(f.getView().findViewById(R.id.ivMZRScan));
        Intent scan = shadowOf(screen.get()).getNextStartedActivity();
        // Both lines are padded to 44 characters with '<' fillers and joined by "\n".
        String mrz = String.format("%-44s\n%-44s", "P<PAKKHAN<<SANA", "AB12345671PAK9001015F3001012").replace(' ', '<');
        Robolectric.buildActivity(CaptureActivity.class, scan.putExtra(CaptureActivity.EXTRA_MRZ, mrz)).setup();
        screen.pause().resume();
        assertEquals("KHANSANA", f.etFullName.getText().toString());
        assertEquals("AB1234567", f.etPassport.getText().toString());
        assertTrue(f.rbFemale.isChecked());

        click(f.getView().findViewById(R.id.viewOpenCamera));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.viewGallery));
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // -1 is Activity.RESULT_OK. The result answers the screen's own started-for-result intent
        // with a file Uri.
        shadowOf(screen.get()).receiveResult(shadowOf(screen.get()).getNextStartedActivityForResult().intent,
                -1, new Intent().setData(Uri.fromFile(photo)));

        // Turns on the connecting flight, sets a count of 1 and picks the first leg's departure
        // and arrival.
        click(f.switchConnectingFlight);
        pick(f.etConnectingFlightCount, "1");
        pick(f.etConnectingFlightDeparture1, "United Arab Emirates");
        pick(f.etConnectingFlightArrival1, "Pakistan");
        submit(f);
        JsonObject p = stored("KHANSANA");
        assertEquals("Female", p.get("gender").getAsString());
        assertEquals(photo.getName(), p.get("avatar").getAsString());
        assertEquals("2", p.get("flight_type_id").getAsString());
        JsonObject route = p.getAsJsonArray("routes").get(0).getAsJsonObject();
        // The route's ends are stored as ids, not as country names.
        assertEquals("3", route.get("departure_id").getAsString());
        assertEquals("1", route.get("destination_id").getAsString());
    }
}
