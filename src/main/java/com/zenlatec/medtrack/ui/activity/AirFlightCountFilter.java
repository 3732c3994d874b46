/*
 * Narrows ByAirTravelActivity's FlightCountAdapter by case-insensitive containment on each item's
 * data field. The first run saves filteredItems into items as the master list. A blank query
 * returns the master list, and publishResults installs the result in filteredItems and notifies
 * the adapter.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import java.util.ArrayList;

public class AirFlightCountFilter extends Filter {
    public final ByAirTravelActivity.FlightCountAdapter adapter;

    public AirFlightCountFilter(ByAirTravelActivity.FlightCountAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList filteredList = new ArrayList<>();
        // items is filled only once, so entries added to filteredItems afterwards are not part of
        // later searches.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>(adapter.filteredItems);
        }
        // A null or empty query restores items directly rather than a filtered copy.
        if (constraint == null || constraint.length() == 0) {
            filterResults.count = adapter.items.size();
            filterResults.values = adapter.items;
        }
        else {
            // Matching uses the data field, not a name, and lower-cases both sides, so "ab"
            // matches "AB" anywhere in the text.
            String filterPattern = constraint.toString().toLowerCase();
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).data.toLowerCase().contains(filterPattern)) {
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
        // The adapter's visible list becomes the result, while items keeps the unfiltered entries.
        adapter.filteredItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
