package app.tracker.main.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatec.medtrack.ui.fragments.PatientListFragment;
import com.zenlatec.medtrack.ui.listener.ListRefreshListener;

/** Pull to refresh on the patient list: drops the rows shown and loads them again from the server. */
public class PatientRefreshListener extends ListRefreshListener {

    private final PatientListFragment fragment;

    public PatientRefreshListener(PatientListFragment fragment) {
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
        fragment.loadPatients();
    }
}
