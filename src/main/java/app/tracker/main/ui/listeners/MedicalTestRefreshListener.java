package app.tracker.main.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlatec.medtrack.ui.fragments.MedicalTestListFragment;

/** Pull to refresh on the test results list: drops the rows shown and loads them again from the server. */
public class MedicalTestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final MedicalTestListFragment fragment;

    public MedicalTestRefreshListener(MedicalTestListFragment fragment) {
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
        fragment.loadMedicalTests();
    }
}
