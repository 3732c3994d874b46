package app.medtrack.main.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/** The marker the health graph shows over a touched bar, laid out by custom_marker_view. */
public class CustomMarkerView extends MarkerView {

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
