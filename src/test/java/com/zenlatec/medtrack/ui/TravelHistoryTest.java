/*
 * Robolectric tests of the travel form, run against a StubServerRule server. AddTravelActivity is
 * opened for patient 2, a country is chosen from a searchable dialog, and both dates come from the
 * materialdatetimepicker date picker. A save shows the server's answer as an AlertDialog, whose OK
 * button finishes the screen. The stored rows are read back, and the travel tab of
 * ProfileTabActivity is laid out to check its visible texts. Further tests cover a missing date,
 * search and cancel in the country dialog, and AddTravelFragment hosted alone in a plain
 * AppCompatActivity, where dates are typed rather than picked.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.RecordScreens.click;
import static com.zenlatec.medtrack.ui.RecordScreens.forPatient;
import static com.zenlatec.medtrack.ui.RecordScreens.rows;
import static com.zenlatec.medtrack.ui.RecordScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.passtrack.nitb.gov.pk.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddTravelActivity;
import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddTravelFragment;
import com.zenlatec.medtrack.ui.fragments.TravelListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TravelHistoryTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static AddTravelActivity open() {
        return Robolectric.buildActivity(AddTravelActivity.class, forPatient(AddTravelActivity.class, 2)).setup().get();
    }

    /** Opens the country dialog, narrows it with the search text and taps the only country left. */
    private static void pickCountry(AddTravelActivity screen, String search) {
        // A click on the country field creates and shows countryDialog, but not right away, so the
        // helper waits for it to be showing.
        click(screen.etCountryVisited);
        StubServerRule.await(() -> screen.countryDialog != null && screen.countryDialog.isShowing());
        Dialog dialog = screen.countryDialog;
        ListView list = dialog.findViewById(R.id.listview);
        ((EditText) dialog.findViewById(R.id.et_search)).setText(search);
        StubServerRule.await(() -> list.getAdapter().getCount() == 1);
        // Clicks the row view the adapter builds for position 0, which sets the country and closes
        // the dialog.
        click(list.getAdapter().getView(0, null, list));
        assertFalse(dialog.isShowing());
    }

    /** Opens the date picker from the field, picks the day and presses its OK. */
    private static void pickDate(AddTravelActivity screen, EditText field, int year, int month, int day) {
        click(field);
        // The picker is shown as a fragment tagged "DatePickerDialog", and its month is
        // zero-based: (2020, 2, 5) gives 5 March 2020, which is stored as "Thursday, Mar 05 2020".
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        picker.onDayOfMonthSelected(year, month, day);
        // The date reaches the field only when the picker's OK button is pressed, so selecting a
        // day alone is not enough.
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    private static void addTrip(String search, int fromDay, int toDay) {
        AddTravelActivity screen = open();
        pickCountry(screen, search);
        pickDate(screen, screen.etDateFrom, 2020, 2, fromDay);
        pickDate(screen, screen.etDateTo, 2020, 2, toDay);
        // Clears the latest dialog, so the wait below cannot match the date picker or the first
        // trip's answer when the second trip is saved.
        ShadowDialog.reset();
        click(screen.findViewById(R.id.btnSave));
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoTripsAddedFromThePatientMenuShowInTheTravelHistoryTab() throws Exception {
        // Adds trips on 5–12 March and 14–20 March 2020; the second trip's end shows as "Friday,
        // Mar 20 2020" in the tab.
        addTrip("saudi", 5, 12);
        addTrip("emirates", 14, 20);

        JsonArray stored = rows("travel-history/2");
        assertEquals(2, stored.size());
        // Each stored row nests the country as an object with a name, and keeps the dates as
        // display text.
        assertEquals("Saudi Arabia", stored.get(0).getAsJsonObject().getAsJsonObject("country").get("name").getAsString());
        assertEquals("Thursday, Mar 05 2020", stored.get(0).getAsJsonObject().get("date_from").getAsString());
        assertEquals("United Arab Emirates", stored.get(1).getAsJsonObject().getAsJsonObject("country").get("name").getAsString());

        ProfileTabActivity tabs = Robolectric.buildActivity(ProfileTabActivity.class,
                forPatient(ProfileTabActivity.class, 2)).setup().get();
        // If no TravelListFragment is attached, travel stays null and the wait below fails with a
        // NullPointerException.
        TravelListFragment list = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TravelListFragment) list = (TravelListFragment) f;
        }
        // The loop reassigns list, so the lambda needs this effectively final copy.
        TravelListFragment travel = list;
        // The tab fetches its rows after setup, so the layout must wait until both trips have
        // arrived.
        StubServerRule.await(() -> travel.items.size() == 2);
        String page = shown(travel.getView());
        assertTrue(page, page.contains("Saudi Arabia") && page.contains("Thursday, Mar 05 2020"));
        assertTrue(page, page.contains("United Arab Emirates") && page.contains("Friday, Mar 20 2020"));
    }

    @Test
    public void aMissingDateShowsItsMessageAndSendsNothing() throws Exception {
        AddTravelActivity screen = open();
        pickCountry(screen, "china");
        pickDate(screen, screen.etDateFrom, 2020, 2, 5);
        // The end date is left empty, so the save must stop with an error on etDateTo, store
        // nothing and keep the screen open.
        click(screen.findViewById(R.id.btnSave));
        assertEquals(screen.getString(R.string.error_field_required), screen.etDateTo.getError().toString());
        assertEquals(0, rows("travel-history/2").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void typingInTheCountryDialogNarrowsTheListAndCancelPicksNothing() {
        AddTravelActivity screen = open();
        click(screen.etCountryVisited);
        StubServerRule.await(() -> screen.countryDialog != null && screen.countryDialog.isShowing());
        ListView list = screen.countryDialog.findViewById(R.id.listview);
        // Before any search text is typed, the dialog lists all seven countries from the stub
        // server.
        assertEquals(7, list.getAdapter().getCount());
        ((EditText) screen.countryDialog.findViewById(R.id.et_search)).setText("an");
        // Filtering may not apply at once, so the test waits until the count drops before checking
        // each row.
        StubServerRule.await(() -> list.getAdapter().getCount() < 7);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String name = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvNames)).getText().toString();
            // Only the name is lowercased, so a name with a capital "An" also passes against the
            // lowercase search.
            assertTrue(name, name.toLowerCase().contains("an"));
        }
        // Cancel closes the dialog without choosing a country, so the field stays empty.
        click(screen.countryDialog.findViewById(R.id.btnCancel));
        assertFalse(screen.countryDialog.isShowing());
        assertEquals("", screen.etCountryVisited.getText().toString());
    }

    @Test
    public void theFormAsATabSubmitsThroughItsCallback() throws Exception {
        // Hosted alone in a plain AppCompatActivity; commitNow creates the fragment's view right
        // away, so its fields are bound before setText.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddTravelFragment form = new AddTravelFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        form.etCountryVisited.setText("Oman");
        // Dates are typed as "2020-03-01" instead of being picked, and the form takes them as
        // given.
        form.etDateFrom.setText("2020-03-01");
        click(form.getView().findViewById(R.id.btnSave));
        // With the end date empty, the save stops with the required-field error on etDateTo.
        assertEquals(form.getString(R.string.error_field_required), form.etDateTo.getError().toString());

        form.etDateTo.setText("2020-03-09");
        click(form.getView().findViewById(R.id.btnSave));
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        JsonArray stored = rows("travel-history");
        // The fragment posts to "travel-history" without a patient id under the key
        // countryVisited; its row is taken from the end of the array.
        assertEquals("Oman", stored.get(stored.size() - 1).getAsJsonObject().get("countryVisited").getAsString());
    }
}
