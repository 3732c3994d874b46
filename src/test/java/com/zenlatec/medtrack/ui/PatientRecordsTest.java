/*
 * Checks the patient list, the per-patient menu and the profile tabs that show each kind of
 * record, fed by StubServerRule and by extra records posted to it over HTTP. post() sends JSON
 * straight to the base_url resource, so the screens then load those records from the server;
 * page() fetches a tab's fragment by type and recordTabs() opens the tabs for one patient id.
 * Pull-to-refresh is triggered by reading SwipeRefreshLayout's private listener and calling it.
 * The tests also cover the empty state, refreshes that add no duplicates and a reply the app
 * cannot read.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.*;
import com.zenlatec.medtrack.ui.fragments.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PatientRecordsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The flight number and mobile come from the name's length, so a nine-character name is stored
     * with flt_no PK-9 and mobile 03009; the list test recognises the tapped row by these values.
     */
    private static void postPatient(String name, String status) throws Exception {
        post("patients", "{\"name\":\"" + name + "\",\"flt_no\":\"PK-" + name.length() + "\",\"present_address\":\"St " + name
                + "\",\"mobile\":\"0300" + name.length() + "\",\"health_status\":\"" + status + "\"}");
    }

    private static void post(String path, String json) throws Exception {
        // The request goes to the base_url string resource plus the path, and any status other
        // than 200 fails the test at once.
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url)
                + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is written as UTF-8 and the stream is closed by try-with-resources before the
        // response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Returns the first fragment of the requested type among the activity's fragments, or fails
     * with an AssertionError naming the type.
     */
    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ProfileTabActivity recordTabs(int patientId) {
        // The id travels as the "patientID" extra, the same key the tests read from the intents
        // the patient list and menu start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileTabActivity.class).putExtra("patientID", patientId);
        return Robolectric.buildActivity(ProfileTabActivity.class, intent).setup().get();
    }

    private static int colorOf(View v) {
        // The status label's background is a GradientDrawable, and its fill is read as the default
        // color of its ColorStateList so it can be compared with the red or green color resources.
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void listShowsPostedPatientsRefreshesAndATapOpensThatPatientsMenu() throws Exception {
        postPatient("Sana Khan", "Symptomatic");
        postPatient("Ali Raza", "Asymptomatic");
        PatientTabActivity patients = Robolectric.buildActivity(PatientTabActivity.class).setup().get();
        // The list sits on the second tab, and five rows are awaited: the two just posted plus
        // those the stub server already holds.
        patients.tabLayout.getTabAt(1).select();
        PatientListFragment list = page(patients, PatientListFragment.class);
        StubServerRule.await(() -> list.items.size() == 5);
        String rows = shown(list.getView());
        assertTrue(rows, rows.contains("Sana Khan") && rows.contains("Ali Raza") && rows.contains("St Ali Raza"));

        post("patients", "{\"name\":\"Omar Farooq\",\"type\":\"land\"}"); // no flight, address or phone
        // The refresh is started by calling the layout's private mListener through reflection,
        // reaching the fragment's refresh handler without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.rvSwipeRefresh)).onRefresh();
        StubServerRule.await(() -> list.items.size() == 6);
        rows = shown(list.getView());
        // The patient posted with only a name and type must render with no null text, and an
        // existing patient's contact line is the rec_contact label followed by the number.
        assertTrue(rows, rows.contains("Omar Farooq") && !rows.contains("null"));
        assertTrue(rows, rows.contains(patients.getString(R.string.rec_contact) + " 03001234567"));
        // Adapter position 3 holds the first posted patient, so the tap starts the menu with id 4
        // and contact 03009, the mobile made from that name's length; the menu then shows flight
        // PK-9 and a red Symptomatic label.
        list.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(4, menu.getIntExtra("patientID", 0));
        assertEquals("03009", menu.getStringExtra("contact"));
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, menu).setup().get();
        assertEquals(info.getString(R.string.name) + " Sana Khan", info.tvPatientName.getText().toString());
        assertEquals(info.getString(R.string.flt_no) + " PK-9", info.tvFtNo.getText().toString());
        assertEquals("Symptomatic", info.tvStatus.getText().toString());
        assertEquals(info.getColor(R.color.colorRed), colorOf(info.tvStatus));
    }

    @Test
    public void menuOpensEachRecordScreenForThatPatientAndBackCloses() {
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity.class)
                .putExtra("patientName", "Ali Raza").putExtra("patientID", 2).putExtra("status", "Asymptomatic");
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, extras).setup().get();
        // An Asymptomatic status is painted green, the counterpart of the red Symptomatic label in
        // the list test.
        assertEquals(info.getColor(R.color.colorGreen), colorOf(info.tvStatus));
        // Menu items and the screens they open are paired by index, and each started intent must
        // carry patient id 2 from the extras.
        int[] items = {R.id.layout_followup, R.id.layout_test_results, R.id.layout_disposal, R.id.layout_remarks,
                R.id.layout_close_family, R.id.layout_travel_history, R.id.layout_profile};
        Class<?>[] screens = {AddFollowupActivity.class, AddMedicalTestActivity.class, AddDisposalActivity.class,
                AddRemarkActivity.class, AddFamilyActivity.class, AddTravelActivity.class, ProfileTabActivity.class};
        for (int i = 0; i < items.length; i++) {
            click(info.findViewById(items[i]));
            Intent next = shadowOf(info).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("patientID", 0));
        }
        info.ivBack.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void recordTabsShowThatPatientsRecordsOrTheEmptyState() {
        ProfileTabActivity tabs = recordTabs(1);
        // Patient 1's profile screen has seven tabs, and the profile page is read only once its
        // profile object has loaded.
        assertEquals(7, tabs.tabLayout.getTabCount());
        ProfileFragment profile = page(tabs, ProfileFragment.class);
        StubServerRule.await(() -> profile.profile != null);
        assertEquals("Muhammad Asif", profile.tvPatientName.getText().toString());
        assertTrue(profile.tvPhone.getText().toString().endsWith("03001234567"));
        assertEquals(tabs.getColor(R.color.colorRed), colorOf(profile.tvStatus));

        DisposalListFragment disposals = page(tabs, DisposalListFragment.class);
        TravelListFragment travel = page(tabs, TravelListFragment.class);
        MedicalTestListFragment tests = page(tabs, MedicalTestListFragment.class);
        FollowupListFragment followups = page(tabs, FollowupListFragment.class);
        // Every list is awaited until its adapter exists, as the tabs load on their own and the
        // text checks need all of them to have answered.
        StubServerRule.await(() -> disposals.adapter != null && travel.adapter != null && tests.adapter != null
                && followups.adapter != null && page(tabs, CloseFamilyListFragment.class).adapter != null);
        assertTrue(shown(disposals.getView()).contains("PIMS Hospital Islamabad"));
        assertTrue(shown(tests.getView()).contains("Negative"));
        assertTrue(shown(page(tabs, CloseFamilyListFragment.class).getView()).contains("Rubina Asif"));
        assertEquals(1, travel.items.size());
        // follow-ups are only held for patient 2: the empty state
        assertEquals(View.VISIBLE, followups.tvNoResult.getVisibility());
        assertEquals(View.GONE, followups.recyclerView.getVisibility());
        click(tabs.findViewById(R.id.viewPatients));
        assertEquals(PatientTabActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshShowsEachRecordOnceWithTheNewOneAndStopsTheSpinner() throws Exception {
        ProfileTabActivity tabs = recordTabs(1);
        CloseFamilyListFragment family = page(tabs, CloseFamilyListFragment.class);
        DisposalListFragment disposals = page(tabs, DisposalListFragment.class);
        FollowupListFragment followups = page(tabs, FollowupListFragment.class);
        StubServerRule.await(() -> family.adapter != null && disposals.adapter != null && followups.adapter != null);
        // The sizes before the refresh are kept to show that a refresh replaces each list instead
        // of appending a second copy.
        int kin = family.items.size();
        int sent = disposals.items.size();
        // Only a follow-up is posted, so the family and disposal lists must keep their sizes while
        // the follow-up list gains the new visitor.
        post("add-followup", "{\"patient_id\":1,\"contacted_by\":\"Dr. Sana Malik\",\"followup_mode\":\"Intimate\"}");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (Fragment list : new Fragment[]{family, disposals, followups}) {
            SwipeRefreshLayout pull = list.getView().findViewById(R.id.rvSwipeRefresh);
            // Refreshing is set by hand first, and the check after the listener call shows the
            // handler stops the spinner within that call; the reload itself is then awaited
            // through each list's avi indicator.
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            assertFalse(pull.isRefreshing());
        }
        StubServerRule.await(() -> family.avi.getVisibility() == View.GONE && disposals.avi.getVisibility() == View.GONE
                && followups.avi.getVisibility() == View.GONE);
        assertEquals(kin, family.items.size());
        assertEquals(sent, disposals.items.size());
        assertTrue(shown(followups.getView()).contains("Dr. Sana Malik"));
    }

    @Test
    public void anUnreadableAnswerReachesTheUserAsTheCodesMessage() throws Exception {
        // The remark's remarks field is a JSON object instead of a string, which makes patient 3's
        // remark list unreadable for the app.
        post("add-remark", "{\"patient_id\":3,\"med_offr_name\":\"Dr. X\",\"remarks\":{\"text\":\"not a string\"}}");
        ProfileTabActivity tabs = recordTabs(3);
        RemarkListFragment remarks = page(tabs, RemarkListFragment.class);
        // One toast is awaited together with the travel list's adapter, so the travel tab has
        // answered too before the checks run.
        StubServerRule.await(() -> ShadowToast.shownToastCount() == 1 && page(tabs, TravelListFragment.class).adapter != null);
        // The failed read is reported with the generic server_error text, leaves the remark list
        // empty with its indicator hidden, and leaves the travel tab to show its empty state for
        // patient 3.
        assertEquals(tabs.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, remarks.items.size());
        assertEquals(View.GONE, remarks.avi.getVisibility());
        assertEquals(View.VISIBLE, page(tabs, TravelListFragment.class).tvNoResult.getVisibility());
    }
}
