/*
 * Robolectric tests for recording disposals of patient 3 through AddDisposalActivity and the
 * tabbed DisposalTabActivity, checked against StubServerRule rows. disposalFromLauncher walks from
 * the launch intent through the dashboard, patient list and patient menu, building each screen
 * from the intent the previous one started. choose picks an option from the server-filled dialog a
 * field opens, and record uses it for all four fields before submitting and confirming.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.forPatient;
import static com.zenlatec.medtrack.ui.RecordScreens.rows;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.DashboardAdminActivity;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddDisposalActivity;
import com.zenlatec.medtrack.ui.activity.DisposalTabActivity;
import com.zenlatec.medtrack.ui.activity.PatientInfoActivity;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddDisposalFragment;
import com.zenlatec.medtrack.ui.fragments.DisposalListFragment;
import com.zenlatec.medtrack.ui.fragments.PatientListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DisposalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first attached fragment of the given type. It throws an AssertionError naming
     * the type when there is none.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** From the launcher: patients, the patient's row, then "disposal" on the patient's menu. */
    private static Intent disposalFromLauncher(int patientId) {
        // The dashboard is started with the package manager's launch intent, the same intent the
        // launcher would use.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        DashboardAdminActivity dashboard = start(DashboardAdminActivity.class, launcher);
        click(dashboard.findViewById(R.id.viewPatients));
        PatientTabActivity patients = start(PatientTabActivity.class, shadowOf(dashboard).getNextStartedActivity());
        ((TabLayout) patients.findViewById(R.id.result_tabs)).getTabAt(1).select();
        PatientListFragment list = fragment(patients, PatientListFragment.class);
        StubServerRule.await(() -> list.recyclerView.getAdapter() != null && list.items.size() > 0);
        shown(list.getView());
        int row = 0;
        while (list.items.get(row).id != patientId) row++;
        // The row's view is taken from the layout manager at the found position and clicked, which
        // starts PatientInfoActivity.
        click(list.recyclerView.getLayoutManager().findViewByPosition(row));
        PatientInfoActivity menu = start(PatientInfoActivity.class, shadowOf(patients).getNextStartedActivity());
        click(menu.findViewById(R.id.layout_disposal));
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Taps the field and picks the named option of the list the server answered. */
    private static void choose(View field, String option) {
        // Clearing earlier dialogs ensures the wait only matches the list dialog opened by this
        // click.
        ShadowDialog.reset();
        click(field);
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int i = 0;
        while (!option.equals(dialog.getListView().getAdapter().getItem(i).toString())) i++;
        dialog.getListView().performItemClick(null, i, i);
        // Idling the main looper lets work posted by the pick run before the next field is used.
        // That work includes loading the dependent list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void record(Intent intent, String type, String centre, String district, String tehsil) {
        AddDisposalActivity screen = start(AddDisposalActivity.class, intent);
        choose(screen.etCenterType, type);
        choose(screen.etCenterName, centre);
        choose(screen.etDistrict, district);
        choose(screen.etTehsil, tehsil);
        ShadowDialog.reset();
        click(screen.findViewById(R.id.btnSubmit));
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoDisposalsFromThePatientsMenuShowInTheDisposalTab() throws Exception {
        // The intent from the menu is reused for both records, so both disposals go to patient 3.
        Intent intent = disposalFromLauncher(3);
        record(intent, "Hospital", "PIMS Hospital Islamabad", "Islamabad", "Islamabad City");
        record(intent, "Quarantine Centre", "Haji Camp Quarantine Centre", "Lahore", "Lahore City");

        JsonArray stored = rows("disposals/3");
        assertEquals(2, stored.size());
        // PIMS Hospital Islamabad is stored as medical_center_id 1 and Haji Camp Quarantine Centre
        // as 4.
        assertEquals("1", stored.get(0).getAsJsonObject().get("medical_center_id").getAsString());
        assertEquals("4", stored.get(1).getAsJsonObject().get("medical_center_id").getAsString());

        ProfileTabActivity tabs = start(ProfileTabActivity.class, forPatient(ProfileTabActivity.class, 3));
        DisposalListFragment list = fragment(tabs, DisposalListFragment.class);
        StubServerRule.await(() -> list.items.size() == 2);
        String page = shown(list.getView());
        assertTrue(page, page.contains("PIMS Hospital Islamabad") && page.contains("Haji Camp Quarantine Centre"));
    }

    @Test
    public void centresAndTehsilsFollowTheChosenTypeAndDistrict() {
        AddDisposalActivity screen = start(AddDisposalActivity.class, forPatient(AddDisposalActivity.class, 3));
        click(screen.etCenterName);
        // Tapping the centre name before a type is chosen leaves the centre list empty.
        assertEquals(0, screen.centers.size());
        choose(screen.etCenterType, "Isolation Centre");
        choose(screen.etCenterName, "Expo Centre Isolation Facility");
        // Choosing "Isolation Centre" narrows the centres to one.
        assertEquals(1, screen.centers.size());
        choose(screen.etDistrict, "Lahore");
        choose(screen.etTehsil, "Raiwind");
        // Lahore offers 4 tehsils.
        assertEquals(4, screen.tehsils.size());
        choose(screen.etDistrict, "Islamabad");
        // Changing the district clears the chosen tehsil text. Islamabad then offers 2 tehsils,
        // with "Islamabad Rural" as id 2.
        assertEquals("", screen.etTehsil.getText().toString());
        choose(screen.etTehsil, "Islamabad Rural");
        assertEquals(2, screen.tehsils.size());
        assertEquals(2, screen.tehsilId);
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSendsNothing() throws Exception {
        AddDisposalActivity screen = start(AddDisposalActivity.class, forPatient(AddDisposalActivity.class, 3));
        choose(screen.etCenterType, "Hospital");
        choose(screen.etCenterName, "PIMS Hospital Islamabad");
        click(screen.findViewById(R.id.btnSubmit));
        // With type and centre chosen, the district is the first empty field, so it gets the error
        // and nothing is stored for patient 3.
        assertEquals(screen.getString(R.string.error_field_required), screen.etDistrict.getError().toString());
        assertEquals(0, rows("disposals/3").size());

        click(screen.findViewById(R.id.ivBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabFormSubmitsAndBackLeaves() throws Exception {
        DisposalTabActivity tabs = start(DisposalTabActivity.class, new Intent());
        AddDisposalFragment form = fragment(tabs, AddDisposalFragment.class);
        form.etCenterType.setText("Hospital");
        click(form.getView().findViewById(R.id.btnSubmit));
        // Only the centre type is set, so the centre name is the first field reported as required.
        assertEquals(form.getString(R.string.error_field_required), form.etCenterName.getError().toString());
        form.etCenterName.setText("PIMS Hospital Islamabad");
        form.etDistrict.setText("Islamabad");
        form.etTehsil.setText("Islamabad City");
        click(form.getView().findViewById(R.id.btnSubmit));
        // The wait uses the avi indicator reaching GONE as the sign that the submission has ended.
        StubServerRule.await(() -> form.avi.getVisibility() == View.GONE);
        JsonArray stored = rows("submit");
        // The last "submit" row is the one this form just sent. Its district and tehsil are joined
        // with a space to check both.
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("PIMS Hospital Islamabad", sent.get("centerName").getAsString());
        assertEquals("Islamabad Islamabad City", sent.get("district").getAsString() + " " + sent.get("tehsil").getAsString());

        click(tabs.findViewById(R.id.ivBack));
        assertTrue(tabs.isFinishing());
    }
}
