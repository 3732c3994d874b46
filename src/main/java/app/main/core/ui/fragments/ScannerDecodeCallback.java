package app.main.core.ui.fragments;

import android.view.View;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** A QR code was read: the scanner frame closes (decoding runs off the main thread). */
public class ScannerDecodeCallback implements DecodeCallback {

    private final AddPatientFragment fragment;

    public ScannerDecodeCallback(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDecoded(Result result) {
        fragment.activity.runOnUiThread(() -> fragment.qrFrame.setVisibility(View.GONE));
    }
}
