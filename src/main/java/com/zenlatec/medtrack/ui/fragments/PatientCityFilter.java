package com.zenlatec.medtrack.ui.fragments;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Narrows the city list of AddPatientFragment's CityAdapter to entries whose name contains the
 * query, ignoring case. The full list lives in allItems and the visible list in shownItems.
 * performFiltering builds the matches from allItems, and publishResults replaces shownItems with
 * them and refreshes the view, so allItems is left intact between queries.
 */
public class PatientCityFilter extends Filter {

  public final AddPatientFragment.CityAdapter adapter;

  public PatientCityFilter(AddPatientFragment.CityAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    FilterResults results = new FilterResults();
    ArrayList filteredList = new ArrayList<>();

    // allItems is captured once, from the shownItems present at the first query.
    if (adapter.allItems == null) {
      adapter.allItems = new ArrayList<>(adapter.shownItems);
    }

    // An empty or null query republishes allItems itself rather than a copy.
    if (constraint == null || constraint.length() == 0) {

      // set the Original result to return
      results.count = adapter.allItems.size();
      results.values = adapter.allItems;
    } else {
      // Lowercasing both the query and each name makes "abc", "ABC" and "Abc" all give the same
      // matches.
      constraint = constraint.toString().toLowerCase();
      for (int i = 0; i < adapter.allItems.size(); i++) {
        String data = adapter.allItems.get(i).name;
        if (data.toLowerCase().contains(constraint.toString())) {
          filteredList.add(adapter.allItems.get(i));
        }
      }
      // set the Filtered result to return
      results.count = filteredList.size();
      results.values = filteredList;
    }
    return results;
  }

  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    adapter.shownItems = (ArrayList) results.values;
    adapter.notifyDataSetChanged();
  }
}
