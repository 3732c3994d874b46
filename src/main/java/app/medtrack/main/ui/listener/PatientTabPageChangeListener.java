package app.medtrack.main.ui.listener;

import com.zenlatec.medtrack.ui.activity.PatientTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tap on a patients tab shows that tab's page. */
public class PatientTabPageChangeListener extends TabPageListener {

    public PatientTabPageChangeListener(PatientTabActivity activity) {
        super(activity.viewPager);
    }
}
