package shared.home.app.ui.listeners;

import com.zenlatec.medtrack.ui.activity.AllComplaintsActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tapped complaints tab shows its page. */
public class ComplaintTabListener extends TabPageListener {

    public ComplaintTabListener(AllComplaintsActivity activity) {
        super(activity.viewPager);
    }
}
