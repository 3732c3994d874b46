package app.medtrack.core.ui.listener;

import com.zenlatec.medtrack.ui.activity.CloseFamilyTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tapped close family tab shows its page. */
public class CloseFamilyTabSelectedListener extends TabPageListener {

    public CloseFamilyTabSelectedListener(CloseFamilyTabActivity activity) {
        super(activity.viewPager);
    }
}
