package app.medtrack.main.ui.listener;

import com.zenlatec.medtrack.ui.activity.RemarkTabActivity;
import com.zenlatec.medtrack.ui.listener.TabPageListener;

/** A tapped remark tab shows its page. */
public class RemarkTabPageChangeListener extends TabPageListener {

    public RemarkTabPageChangeListener(RemarkTabActivity activity) {
        super(activity.viewPager);
    }
}
