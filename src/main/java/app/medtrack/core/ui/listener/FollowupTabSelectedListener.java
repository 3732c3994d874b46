package app.medtrack.core.ui.listener;

import com.zenlatec.medtrack.ui.activity.FollowupTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tab chosen on the follow-up screen shows its page. */
public class FollowupTabSelectedListener extends TabPageListener {

    public FollowupTabSelectedListener(FollowupTabActivity activity) {
        super(activity.viewPager);
    }
}
