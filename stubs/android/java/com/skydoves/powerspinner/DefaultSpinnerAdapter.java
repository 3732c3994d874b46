// Stand-in for the PowerSpinner library (com.skydoves:powerspinner; its AAR needs androidx viewbinding, not served
// here): the adapter of text items a PowerSpinnerView drops down. A picked item becomes the view's text and goes to
// the item-selected listener.
package com.skydoves.powerspinner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DefaultSpinnerAdapter extends BaseAdapter {

    private final PowerSpinnerView spinnerView;
    private final List<CharSequence> items = new ArrayList<>();
    private int index = -1;
    OnSpinnerItemSelectedListener<CharSequence> onSpinnerItemSelectedListener;

    public DefaultSpinnerAdapter(PowerSpinnerView spinnerView) {
        this.spinnerView = spinnerView;
    }

    public void setItems(List<? extends CharSequence> itemList) {
        items.clear();
        items.addAll(itemList);
        index = -1;
        notifyDataSetChanged();
    }

    /**
     * Unlike PowerSpinner's adapter, which returns at once for the no-selection index -1, this
     * stub has no such check, and items.get(-1) throws.
     */
    public void notifyItemSelected(int newIndex) {
        int oldIndex = index;
        CharSequence oldItem = oldIndex < 0 ? null : items.get(oldIndex);
        index = newIndex;
        spinnerView.setText(items.get(newIndex));
        if (onSpinnerItemSelectedListener != null) {
            onSpinnerItemSelectedListener.onItemSelected(oldIndex, oldItem, newIndex, items.get(newIndex));
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        view.setTextColor(spinnerView.getCurrentTextColor());
        view.setText(items.get(position));
        return view;
    }
}
