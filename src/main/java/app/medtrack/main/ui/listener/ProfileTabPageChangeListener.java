package app.medtrack.main.ui.listener;

import com.zenlatec.medtrack.ui.activity.ProfileTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tap on a record tab shows that tab's page. */
public class ProfileTabPageChangeListener extends TabPageListener {

    public ProfileTabPageChangeListener(ProfileTabActivity activity) {
        super(activity.viewPager);
    }
}
