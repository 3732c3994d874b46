/*
 * Walks from the dashboard through its patients button to the add-patient form and registers three
 * people with the form helpers imported from AddPatientFragmentTest, then checks the stored
 * records and the dashboard figures. dashboard() is built before and after the submits, and each
 * figure must rise by the number of new patients of that health status.
 */
package com.zenlatec.medtrack.ui;

import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.click;
import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.fill;
import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.form;
import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.pick;
import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.stored;
import static com.zenlatec.medtrack.ui.AddPatientFragmentTest.submit;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenlatec.medtrack.DashboardAdminActivity;
import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatientTabActivityTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static DashboardAdminActivity dashboard() {
        // The dashboard is started from the package's launch intent, and the wait ends once the
        // patient figure no longer reads 0, so the figures are read only after they have been
        // filled in.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        DashboardAdminActivity activity = Robolectric.buildActivity(DashboardAdminActivity.class, launcher).setup().get();
        StubServerRule.await(() -> !"0".equals(activity.tvPatients.getText().toString()));
        return activity;
    }

    private static int figure(android.widget.TextView view) {
        // Figures are plain integers in text views; any other text makes parseInt throw and fails
        // the test.
        return Integer.parseInt(view.getText().toString());
    }

    @Test
    public void patientsButtonOpensTheFormThatRegistersTwoArrivals() throws Exception {
        DashboardAdminActivity before = dashboard();
        click(before.viewPatients);
        Intent next = shadowOf(before).getNextStartedActivity();
        assertEquals(PatientTabActivity.class.getName(), next.getComponent().getClassName());
        PatientTabActivity tabs = Robolectric.buildActivity(PatientTabActivity.class, next).setup().get();
        // The patient screen opens with two tabs and starts on the first page.
        assertEquals(2, tabs.tabLayout.getTabCount());
        assertEquals(0, tabs.viewPager.getCurrentItem());
        AddPatientFragment f = form(tabs);

        fill(f, "Usman Ghani"); // "Edit permanent address" left off
        submit(f);
        // The same fragment is reused for the second patient, with the name, CNIC, permanent
        // address and symptoms set here.
        f.etFullName.setText("Sana Tariq");
        f.etCNIC.setText("3520212345678");
        click(f.switchPermanent);
        f.etPermanentAddress.setText("Village 5, Kasur");
        // With three of the four symptom boxes ticked the status still reads asymptomatic; ticking
        // diarrhea as the fourth turns it to Symptomatic.
        click(f.cbFever);
        click(f.cbVomiting);
        click(f.cbWeakness);
        assertEquals(f.getString(com.passtrack.nitb.gov.pk.R.string.asymptomatic_), f.tvStatus.getText().toString());
        click(f.cbDiarrhea);
        assertEquals("Patient is Symptomatic", f.tvStatus.getText().toString());
        submit(f);

        f.etFullName.setText("Li Wei");
        click(f.rbForeigner);
        click(f.rbFemale);
        f.etPassport.setText("E12345678");
        // The four boxes are clicked again for the third patient, whose status is later stored as
        // Asymptomatic.
        for (android.widget.CheckBox box : new android.widget.CheckBox[]{f.cbFever, f.cbVomiting, f.cbWeakness, f.cbDiarrhea}) {
            click(box);
        }
        pick(f.etCountryVisited, "China");
        submit(f);

        // stored() reads each patient back by name; for the second patient the third assessment
        // holds the ticked symptoms joined by commas.
        assertEquals("House 1, Street 2", stored("Usman Ghani").get("permanent_address").getAsString());
        JsonObject first = stored("Sana Tariq");
        assertEquals("1", first.get("nationality_id").getAsString());
        assertEquals("3520212345678", first.get("cnic").getAsString());
        assertEquals("Male", first.get("gender").getAsString());
        assertEquals("Lahore", first.getAsJsonObject("present_district").get("name").getAsString());
        assertEquals("Model Town", first.getAsJsonObject("present_tehsil").get("name").getAsString());
        assertEquals("Village 5, Kasur", first.get("permanent_address").getAsString());
        assertEquals("Islamabad International Airport", first.getAsJsonObject("airport").get("name").getAsString());
        assertEquals("Symptomatic", first.get("health_status").getAsString());
        assertEquals("fever_dialog,vomiting,weakness,diarrhea",
                first.getAsJsonArray("assessments").get(2).getAsJsonObject().get("answer").getAsString());
        JsonObject second = stored("Li Wei");
        assertEquals("2", second.get("nationality_id").getAsString());
        assertEquals("Female", second.get("gender").getAsString());
        assertEquals("China", second.getAsJsonObject("country").get("name").getAsString());
        assertEquals("Asymptomatic", second.get("health_status").getAsString());

        DashboardAdminActivity after = dashboard();
        // Of the three new patients only the second is stored as Symptomatic, so the symptomatic
        // figure rises by one and the asymptomatic figure by two.
        assertEquals(figure(before.tvPatients) + 3, figure(after.tvPatients));
        assertEquals(figure(before.tvSymptomatic) + 1, figure(after.tvSymptomatic));
        assertEquals(figure(before.tvAsymptomatic) + 2, figure(after.tvAsymptomatic));
    }
}
