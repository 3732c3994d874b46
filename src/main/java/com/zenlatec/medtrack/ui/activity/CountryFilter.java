/*
 * Filters the country adapter's items by a case-insensitive substring of their name, building
 * results on Android's filter worker thread and publishing them on the UI thread.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.ArrayList;

public class CountryFilter extends Filter {
  public final AddLandTravelActivity.CountryAdapter adapter;
  
  public CountryFilter(AddLandTravelActivity.CountryAdapter adapter) {
    super();
    this.adapter = adapter;
  }
  
  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    FilterResults results = new FilterResults();
    ArrayList<DataBO.Datum> filteredList = new ArrayList<>();
    // The full list is copied once, on the first filter call, while filteredData still holds every
    // item; data then keeps that full copy.
    if (adapter.data == null)
      adapter.data = new ArrayList<>(adapter.filteredData);
    // A null or empty constraint returns the whole list, with count equal to its size.
    if (constraint == null || constraint.length() == 0) {
      results.count = adapter.data.size();
      results.values = adapter.data;
    } else {
      // Lowercasing both the pattern and each name makes "CAB" match "cabot".
      String filterPattern = constraint.toString().toLowerCase();
      for (int i = 0; i < adapter.data.size(); i++) {
        String name = adapter.data.get(i).name.toLowerCase();
        if(name.contains(filterPattern)){
          filteredList.add(adapter.data.get(i));
        }
      }
      results.count = filteredList.size();
      results.values = filteredList;
    }
    return results;
  }
  
  @Override
  public void publishResults(CharSequence charSequence, FilterResults filterResults) {
    // The published list replaces what the adapter shows, and notifyDataSetChanged redraws it.
    adapter.filteredData = (ArrayList<DataBO.Datum>) filterResults.values;
    adapter.notifyDataSetChanged();
  }
}
