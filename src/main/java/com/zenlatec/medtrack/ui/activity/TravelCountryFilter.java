/*
 * Narrows AddTravelActivity's CountryAdapter to countries whose name contains the search text,
 * ignoring case. allCountries is the searched source and shownCountries is the list the adapter
 * draws. publishResults replaces shownCountries, so an empty query brings back the full list from
 * allCountries.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.ArrayList;

public class TravelCountryFilter extends Filter {
    public final AddTravelActivity.CountryAdapter adapter;

    public TravelCountryFilter(AddTravelActivity.CountryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList<DataBO.Datum> filteredList = new ArrayList<DataBO.Datum>();
        // The adapter's constructor already sets allCountries, so this copy from shownCountries
        // runs only if it has been set to null.
        if (adapter.allCountries == null) {
            adapter.allCountries = new ArrayList<>(adapter.shownCountries);
        }
        // A blank query returns allCountries itself, so the dialog again shows every country.
        if (constraint == null || constraint.length() == 0) {
            filterResults.count = adapter.allCountries.size();
            filterResults.values = adapter.allCountries;
        }
        else {
            // Both sides are lower-cased. For example, "ind" keeps "India" and "Indonesia" and
            // drops names without that sequence.
            String filterPattern = constraint.toString().toLowerCase();
            for (int i = 0; i < adapter.allCountries.size(); i++) {
                if (adapter.allCountries.get(i).name.toLowerCase().contains(filterPattern)) {
                    filteredList.add(adapter.allCountries.get(i));
                }
            }
            filterResults.count = filteredList.size();
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Only shownCountries changes. allCountries stays the full list, so deleting characters
        // widens the results again.
        adapter.shownCountries = (ArrayList<DataBO.Datum>) results.values;
        adapter.notifyDataSetChanged();
    }
}
