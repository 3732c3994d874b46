/*
 * Filters ByAirTravelActivity's PermanentDistrictAdapter by case-insensitive substring on each
 * district's name. The first call copies filteredItems into items, which is kept as the complete
 * list. An empty query hands that list back. publishResults stores the outcome in filteredItems
 * and notifies the adapter to redraw.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import java.util.ArrayList;

public class AirPermanentDistrictFilter extends Filter {
    public final ByAirTravelActivity.PermanentDistrictAdapter adapter;

    public AirPermanentDistrictFilter(ByAirTravelActivity.PermanentDistrictAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList filteredList = new ArrayList<>();
        // items is set only here and only once, so it always searches the list as it stood at the
        // first query.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>(adapter.filteredItems);
        }
        // A null or empty query hands back items itself, so every district shows again.
        if (constraint == null || constraint.length() == 0) {
            filterResults.count = adapter.items.size();
            filterResults.values = adapter.items;
        }
        else {
            // Both sides are lower-cased before contains, so "lah" and "LAH" select the same
            // names.
            String filterPattern = constraint.toString().toLowerCase();
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).name.toLowerCase().contains(filterPattern)) {
                    filteredList.add(adapter.items.get(i));
                }
            }
            filterResults.count = filteredList.size();
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Only filteredItems changes, so clearing the query can restore the full list from items.
        adapter.filteredItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
