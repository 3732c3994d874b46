package com.zenlatec.medtrack.ui.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/**
 * Pull to refresh on a list screen: the spinner stops, the rows shown are dropped (the adapter, if any, is told)
 * and reload() forgets the adapter and loads the rows again from the server.
 */
public abstract class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout swipeLayout;
    private final List<?> items;

    protected ListRefreshListener(SwipeRefreshLayout swipeLayout, List<?> items) {
        this.swipeLayout = swipeLayout;
        this.items = items;
    }

    /** The list's adapter now, or null. */
    protected abstract RecyclerView.Adapter<?> adapter();

    /** Forgets the adapter (the next load makes a new one) and loads the rows again. */
    protected abstract void reload();

    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(false);
        items.clear();
        if (adapter() != null) {
            adapter().notifyDataSetChanged();
        }
        reload();
    }
}
