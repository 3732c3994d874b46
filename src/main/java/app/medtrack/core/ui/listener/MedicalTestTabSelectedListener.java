package app.medtrack.core.ui.listener;

import com.zenlatec.medtrack.ui.activity.MedicalTestTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** Shows the page of the tab the user selects on the medical test screen. */
public class MedicalTestTabSelectedListener extends TabPageListener {

    public MedicalTestTabSelectedListener(MedicalTestTabActivity activity) {
        super(activity.viewPager);
    }
}
