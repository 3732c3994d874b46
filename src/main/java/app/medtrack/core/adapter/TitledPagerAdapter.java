package app.medtrack.core.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Base of the tab pager adapters: one page per title, titled by it; subclasses give each page's fragment. */
public abstract class TitledPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;

    protected TitledPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
