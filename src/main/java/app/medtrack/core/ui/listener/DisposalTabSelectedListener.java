package app.medtrack.core.ui.listener;

import com.zenlatec.medtrack.ui.activity.DisposalTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tab chosen on the disposal screen shows its page. */
public class DisposalTabSelectedListener extends TabPageListener {

    public DisposalTabSelectedListener(DisposalTabActivity activity) {
        super(activity.viewPager);
    }
}
