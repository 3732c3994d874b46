/*
 * Tests the by-land arrival form, with its personal, travel and question steps, against the stub
 * server with fresh data per test. fill() walks a new declaration through the first two steps by
 * typing text and picking list rows. declare() finishes it and checks that the server holds one
 * more patient. The tests build on these for photos, edit mode, list search, refusing the terms,
 * step navigation and the passport scan, and they read stored results back from the server rather
 * than from the screen.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.StubServerRule.await;
import static com.zenlatec.medtrack.ui.ArrivalForms.answerTerms;
import static com.zenlatec.medtrack.ui.ArrivalForms.open;
import static com.zenlatec.medtrack.ui.ArrivalForms.patients;
import static com.zenlatec.medtrack.ui.ArrivalForms.pick;
import static com.zenlatec.medtrack.ui.ArrivalForms.stored;
import static com.zenlatec.medtrack.ui.RecordScreens.answer;
import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.mrzscanner.CaptureActivity;
import com.zenlatec.medtrack.ui.activity.AddLandTravelActivity;
import com.zenlatec.medtrack.ui.model.UserFormDetailBO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AddLandTravelActivityTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * setup() takes the activity through create, start and resume. An intent with a
     * "userFormDetailBO" extra opens the form in edit mode.
     */
    private static AddLandTravelActivity start(Intent intent) {
        return Robolectric.buildActivity(AddLandTravelActivity.class, intent).setup().get();
    }

    /** Personal step, then the travel step up to the questions. */
    private static void fill(AddLandTravelActivity a, String name, String entryPoint) {
        a.etFullName.setText(name);
        a.etFatherName.setText("Gul Khan");
        a.etPassport.setText("AF1234567");
        a.etCNIC.setText("1730112345671");
        a.etDOB.setText("1988-07-09");
        a.etAccompaniedBy.setText("1");
        // The next button leaves the personal step, which makes the travel fields below reachable.
        click(a.btn_next_per_info);
        pick(a.etCountryVisited, "Afghanistan");
        pick(a.etEntryPoint, entryPoint);
        a.etDepartureDate.setText("2020-05-01");
        a.etArrivalDate.setText("2020-05-02");
        a.etArrivalTime.setText("10:30");
        a.etAddress.setText("House 3, Model Town");
        pick(a.etCity, "Lahore");
        await(() -> a.tehsilList.size() > 0); // the city's tehsils load once it is picked
        pick(a.etTehsil, "Model Town");
        click(a.btn_next_travel_info);
    }

    /**
     * Counts the patients before filling, ticks fever and agrees to the terms. The cleared name is
     * then taken as the sign of a save, so a save that leaves the name in place makes the wait
     * time out.
     */
    private static void declare(AddLandTravelActivity a, String name, String entryPoint) throws Exception {
        int count = patients().size();
        fill(a, name, entryPoint);
        click(a.cbFever);
        answerTerms(a, true);
        await(() -> a.etFullName.getText().length() == 0);
        assertEquals(count + 1, patients().size());
    }

    @Test
    public void twoDeclarationsWithTheirEntryPointsAndPhotoAreStored() throws Exception {
        declare(start(new Intent()), "Hamid Afridi", "Torkham");
        // Grants the camera and storage permissions before the photo view is tapped, in a second
        // activity on a fresh form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddLandTravelActivity a = start(new Intent());
        click(a.findViewById(R.id.viewOpenCamera));
        // The photo flow first asks for agreement in the fragment tagged "dialog", then shows a
        // bottom-sheet chooser whose gallery row starts a picker activity.
        click(a.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btnAgree));
        BottomSheetDialogFragment chooser = (BottomSheetDialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        click(chooser.getDialog().findViewById(R.id.viewGallery));
        File photo = new File(a.getCacheDir(), "face.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Hands the picker's result back as if this file had been chosen; the avatar check below
        // expects its file name.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        declare(a, "Nadia Baloch", "Chaman");
        JsonObject hamid = stored("Hamid Afridi");
        assertEquals("land", hamid.get("type").getAsString());
        assertEquals("Torkham", hamid.getAsJsonObject("entry_point").get("name").getAsString());
        // The picked city and tehsil are checked by the ids the stub stores, not by their names.
        assertEquals("5", hamid.get("permanent_tehsil_id").getAsString());
        assertEquals("2", hamid.get("city_id").getAsString());
        JsonObject nadia = stored("Nadia Baloch");
        assertEquals("Chaman", nadia.getAsJsonObject("entry_point").get("name").getAsString());
        assertEquals("face.jpg", nadia.get("avatar").getAsString());
    }

    @Test
    public void editModeIsPrefilledAndUpdatesThePatient() throws Exception {
        declare(start(new Intent()), "Asad Wazir", "Torkham");
        String id = stored("Asad Wazir").get("id").getAsString();
        int count = patients().size();
        // Turns the stub's detail answer for the stored id into the model that the form takes as
        // its edit extra.
        UserFormDetailBO detail = new Gson().fromJson(answer("patients/" + id), UserFormDetailBO.class);
        AddLandTravelActivity a = start(new Intent().putExtra("userFormDetailBO", detail));
        assertEquals("Asad Wazir", a.etFullName.getText().toString());
        assertEquals("Torkham", a.etEntryPoint.getText().toString());
        // Joins address, city and tehsil with spaces and compares them at once, so a failure
        // message shows all three values.
        assertEquals("House 3, Model Town Lahore Model Town", a.etAddress.getText() + " " + a.etCity.getText() + " " + a.etTehsil.getText());
        a.etFullName.setText("Asad Khan Wazir");
        click(a.btn_next_per_info);
        pick(a.etEntryPoint, "Taftan");
        click(a.btn_next_travel_info);
        answerTerms(a, true);
        await(() -> a.etFullName.getText().length() == 0);
        // An unchanged count shows that the edit updated the existing row rather than adding one.
        assertEquals(count, patients().size());
        JsonObject row = answer("patients/" + id).getAsJsonObject("data");
        assertEquals("Asad Khan Wazir", row.get("name").getAsString());
        assertEquals("3", row.get("entry_point_id").getAsString());
        assertEquals("House 3, Model Town", row.get("permanent_address").getAsString());
        assertEquals("2", row.get("permanent_district_id").getAsString());
        assertEquals("5", row.get("permanent_tehsil_id").getAsString());
    }

    @Test
    public void typingInAListDialogNarrowsIt() {
        AddLandTravelActivity a = start(new Intent());
        click(a.btn_next_per_info);
        ListView list = open(a.etCountryVisited);
        // The fresh data lists seven countries. Typing "ist" narrows them to two with Pakistan
        // first, so the filter matches inside a name and not only at its start. The narrowing is
        // awaited rather than assumed to be immediate.
        assertEquals(7, list.getCount());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_search)).setText("ist");
        await(() -> list.getCount() == 2);
        assertEquals("Pakistan", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvNames)).getText().toString());
    }

    @Test
    public void notAgreeingToTheTermsSendsNothing() throws Exception {
        int count = patients().size();
        AddLandTravelActivity a = start(new Intent());
        fill(a, "Bilal Khan", "Torkham");
        // Disagreeing shows a toast, removes the terms fragment and sends nothing, so the count
        // stays.
        answerTerms(a, false);
        assertEquals(a.getString(R.string.must_agree_to_terms), ShadowToast.getTextOfLatestToast());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals(count, patients().size());
    }

    @Test
    public void tehsilBeforeCityOnlySaysSoAndBackStepsBackThenLeaves() {
        AddLandTravelActivity a = start(new Intent());
        click(a.btn_next_per_info);
        // Without a city, the tehsil field shows a toast and opens no dialog.
        click(a.etTehsil);
        assertEquals("Please select a city first.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Here next moves the form to step 3 even though the travel fields are empty.
        click(a.btn_next_travel_info);
        assertEquals("3/3", a.tv_steps.getText().toString());
        click(a.findViewById(R.id.ivBack));
        assertEquals("2/3", a.tv_steps.getText().toString());
        // From step 2, back shows the personal step again. Back there once more leaves the screen
        // open, and only the third back starts finishing it.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.personalInfoLayout.getVisibility());
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void passportScanFillsNumberNameAndGender() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<AddLandTravelActivity> form = Robolectric.buildActivity(AddLandTravelActivity.class, new Intent()).setup();
        AddLandTravelActivity a = form.get();
        click(a.findViewById(R.id.ivMZRScan));
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Builds two lines padded to 44 characters with '<' fillers. The test expects the form to
        // read from them the passport number, the name without fillers and the female gender.
        String mrz = String.format("%-44s%n%-44s", "P<PAKKHAN<<AYESHA", "AB12345670PAK9001012F3001015").replace(' ', '<');
        // Creating the capture activity with the extra plays the scan. The form reads the result
        // when it resumes, hence the pause and resume.
        Robolectric.buildActivity(CaptureActivity.class, scan.putExtra(CaptureActivity.EXTRA_MRZ, mrz)).create();
        form.pause().resume();
        assertEquals("AB1234567 KHANAYESHA", a.etPassport.getText() + " " + a.etFullName.getText());
        assertTrue(a.rbFemale.isChecked());
    }
}
