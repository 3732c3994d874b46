// Stand-in for the PowerSpinner library's PowerSpinnerView (com.skydoves:powerspinner; its AAR needs androidx
// viewbinding, not served here): a drop-down view. A text view whose show() drops its adapter's items down under
// it in a popup list; a tap on an item closes the list and selects the item.
package com.skydoves.powerspinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class PowerSpinnerView extends AppCompatTextView {

    private DefaultSpinnerAdapter adapter = new DefaultSpinnerAdapter(this);
    private boolean isFocusable;
    private PopupWindow popup;

    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerAdapter(DefaultSpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItems(List<? extends CharSequence> itemList) {
        adapter.setItems(itemList);
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<T> listener) {
        adapter.onSpinnerItemSelectedListener = (OnSpinnerItemSelectedListener<CharSequence>) (OnSpinnerItemSelectedListener<?>) listener;
    }

    /** Whether the dropped-down list takes focus (and closes on a touch outside it). */
    public void setIsFocusable(boolean isFocusable) {
        this.isFocusable = isFocusable;
    }

    public void show() {
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setBackground(new ColorDrawable(0xFFFFFFFF));
        popup = new PopupWindow(list, getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isFocusable);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            adapter.notifyItemSelected(position);
        });
        popup.showAsDropDown(this);
    }
}
