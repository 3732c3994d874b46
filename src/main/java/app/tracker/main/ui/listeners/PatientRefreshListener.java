package app.tracker.main.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlatec.medtrack.ui.fragments.PatientListFragment;

/** Pull to refresh on the patient list: drops the rows shown and loads them again from the server. */
public class PatientRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final PatientListFragment fragment;

    public PatientRefreshListener(PatientListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.rvSwipeRefresh.setRefreshing(false);
        fragment.items.clear();
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.adapter = null;
        fragment.loadPatients();
    }
}
