package app.medtrack.core.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlatec.medtrack.ui.fragments.TravelListFragment;

/** Pull to refresh on the travel history list: drops the rows shown and loads them again from the server. */
public class TravelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final TravelListFragment fragment;

    public TravelRefreshListener(TravelListFragment fragment) {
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
        fragment.loadTravelHistory();
    }
}
