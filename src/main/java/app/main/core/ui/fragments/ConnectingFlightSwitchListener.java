package app.main.core.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The connecting-flight switch: on, the form shows the connecting flights and sends them as routes. */
public class ConnectingFlightSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final AddPatientFragment fragment;

    public ConnectingFlightSwitchListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.hasConnectingFlight = checked;
        fragment.viewConnectingFlight.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
