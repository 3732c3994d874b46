package app.tracker.main.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;
import com.zenlatec.medtrack.ui.listener.ListRefreshListener;

/** Pull to refresh on the test results list: drops the rows shown and loads them again from the server. */
public class MedicalTestRefreshListener extends ListRefreshListener {

    private final MedicalTestListFragment fragment;

    public MedicalTestRefreshListener(MedicalTestListFragment fragment) {
        super(fragment.rvSwipeRefresh, fragment.items);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return fragment.adapter;
    }

    @Override
    protected void reload() {
        fragment.adapter = null;
        fragment.loadMedicalTests();
    }
}
