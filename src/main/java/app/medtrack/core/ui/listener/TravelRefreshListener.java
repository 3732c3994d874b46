package app.medtrack.core.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatec.medtrack.ui.fragments.TravelListFragment;
import com.zenlatec.medtrack.ui.listener.ListRefreshListener;

/** Pull to refresh on the travel history list: drops the rows shown and loads them again from the server. */
public class TravelRefreshListener extends ListRefreshListener {

    private final TravelListFragment fragment;

    public TravelRefreshListener(TravelListFragment fragment) {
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
        fragment.loadTravelHistory();
    }
}
