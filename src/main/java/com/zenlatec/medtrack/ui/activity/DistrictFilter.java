/*
 * Narrows DistrictAdapter's rows to those whose name contains the typed text, ignoring case.
 * performFiltering matches against the adapter's datamodel list, and publishResults moves the
 * result into filtereddatamodel and redraws the list.
 */
package com.zenlatec.medtrack.ui.activity;

import android.widget.Filter;

import com.zenlatec.medtrack.ui.model.DataBO;

import java.util.ArrayList;

public class DistrictFilter extends Filter {
    public final AddMedicalTestActivity.DistrictAdapter adapter;

    public DistrictFilter(AddMedicalTestActivity.DistrictAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList<DataBO.Datum> filterList = new ArrayList<>();
        // If the full list is null, it is rebuilt as a copy of the rows currently shown.
        if (adapter.datamodel == null) {
            adapter.datamodel = new ArrayList<>(adapter.filtereddatamodel);
        }
        // Null or empty text returns the full list object itself; otherwise each name gets a
        // lowercase substring test, so "ab" keeps "Cabin".
        if (constraint == null || constraint.length() == 0) {
            filterResults.count = adapter.datamodel.size();
            filterResults.values = adapter.datamodel;
        } else {
            String filterPattern = constraint.toString().toLowerCase();
            for (int i = 0; i < adapter.datamodel.size(); i++) {
                if (adapter.datamodel.get(i).name.toLowerCase()
                        .contains(filterPattern)) {
                    filterList.add(adapter.datamodel.get(i));
                }
            }
            filterResults.count = filterList.size();
            filterResults.values = filterList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint,
                               FilterResults results) {
        // Runs on the UI thread; from then on the adapter counts and draws its rows from this
        // list.
        adapter.filtereddatamodel = (ArrayList<DataBO.Datum>) results.values;
        adapter.notifyDataSetChanged();
    }
}
