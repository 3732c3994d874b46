/*
 * Narrows the tehsil list of AddMedicalTestActivity's TehsilAdapter to the entries whose name
 * contains the typed text, ignoring case. performFiltering searches allItems, the adapter's full
 * list, and returns the matches. publishResults then stores them in filteredItems and refreshes
 * the adapter. Because allItems is never overwritten with a result, each new query starts again
 * from the full list.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.ArrayList;

public class MedicalTestTehsilFilter extends Filter {

    public final AddMedicalTestActivity.TehsilAdapter adapter;

    public MedicalTestTehsilFilter(AddMedicalTestActivity.TehsilAdapter dataAdapter) {
        this.adapter = dataAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        ArrayList<DataBO.Datum> arrayList = new ArrayList<>();
        // The first query seeds allItems with a copy of whatever filteredItems holds at that
        // moment, and every later query reuses that copy.
        if (adapter.allItems == null) {
            adapter.allItems = new ArrayList<>(adapter.filteredItems);
        }
        if (charSequence != null && charSequence.length() != 0) {
            // Both the query and each name are lowercased, so "nor" matches "Northern" as well as
            // "NORTH".
            String filterPattern = charSequence.toString().toLowerCase();
            for (int i = 0; i < adapter.allItems.size(); i++) {
                String name = adapter.allItems.get(i).name;
                if (name.toLowerCase().contains(filterPattern)) {
                    arrayList.add(adapter.allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            filterResults.count = adapter.allItems.size();
            filterResults.values = adapter.allItems;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems = (ArrayList<DataBO.Datum>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
