// Stand-in for the PowerSpinner library (com.skydoves:powerspinner; its AAR needs androidx viewbinding, not served
// here): the listener a picked drop-down item is handed to.
package com.skydoves.powerspinner;

public interface OnSpinnerItemSelectedListener<T> {

    void onItemSelected(int oldIndex, T oldItem, int newIndex, T newItem);
}
