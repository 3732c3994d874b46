package app.tracker.main.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlatec.medtrack.ui.fragments.RemarkListFragment;

/** Pull to refresh on the remarks list: drops the rows shown and loads them again from the server. */
public class RemarkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final RemarkListFragment fragment;

    public RemarkRefreshListener(RemarkListFragment fragment) {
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
        fragment.loadRemarks();
    }
}
