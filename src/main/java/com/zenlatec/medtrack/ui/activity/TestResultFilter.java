/*
 * Narrows the result-option list of AddMedicalTestActivity's ResultOptionAdapter to entries whose
 * data text contains the query, ignoring case. As with any Android Filter, performFiltering runs
 * off the UI thread and reads allItems as the full source. publishResults then runs on the UI
 * thread, assigns the matches to filteredItems and notifies the adapter.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import com.zenlatec.medtrack.ui.model.DropDownDataBO;

import java.util.ArrayList;

public class TestResultFilter extends Filter {

    public final AddMedicalTestActivity.ResultOptionAdapter adapter;

    public TestResultFilter(AddMedicalTestActivity.ResultOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList<DropDownDataBO> arrayList = new ArrayList<>();
        // When allItems is null it is filled once from the current filteredItems, so that first
        // list becomes the source for every later query.
        if (adapter.allItems == null) {
            adapter.allItems = new ArrayList<>(adapter.filteredItems);
        }
        if (charSequence != null && charSequence.length() != 0) {
            String filterPattern = charSequence.toString().toLowerCase();
            for (int i = 0; i < adapter.allItems.size(); i++) {
                // The match is tested against the option's data field, even though the local
                // variable is called name.
                String name = adapter.allItems.get(i).data;
                if (name.toLowerCase().contains(filterPattern)) {
                    arrayList.add(adapter.allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            // A null or empty query gives back allItems itself, so filteredItems then refers to
            // that same list object.
            filterResults.count = adapter.allItems.size();
            filterResults.values = adapter.allItems;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems = (ArrayList<DropDownDataBO>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
