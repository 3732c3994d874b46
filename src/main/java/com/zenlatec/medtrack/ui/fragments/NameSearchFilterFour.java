package com.zenlatec.medtrack.ui.fragments;

import android.widget.Filter;

import java.util.ArrayList;

public class NameSearchFilterFour extends Filter {

  public final AddPatientFragment.DistrictAdapter adapter;

  public NameSearchFilterFour(AddPatientFragment.DistrictAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    FilterResults results = new FilterResults();
    ArrayList FilteredArrList = new ArrayList<>();

    if (adapter.items == null) {
      adapter.items = new ArrayList<>(adapter.filteredItems);
    }

    if (constraint == null || constraint.length() == 0) {

      // set the Original result to return
      results.count = adapter.items.size();
      results.values = adapter.items;
    } else {
      constraint = constraint.toString().toLowerCase();
      for (int i = 0; i < adapter.items.size(); i++) {
        String data = adapter.items.get(i).name;
        if (data.toLowerCase().contains(constraint.toString())) {
          FilteredArrList.add(adapter.items.get(i));
        }
      }
      // set the Filtered result to return
      results.count = FilteredArrList.size();
      results.values = FilteredArrList;
    }
    return results;
  }

  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    adapter.filteredItems = (ArrayList) results.values;
    adapter.notifyDataSetChanged();
  }
}
