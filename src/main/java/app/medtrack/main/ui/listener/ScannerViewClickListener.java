package app.medtrack.main.ui.listener;

import android.view.View;

import com.zenlatec.medtrack.ui.activity.QRScannerActivity;

/** A tap on the scanner view starts the camera preview again (it pauses after each decoded code). */
public class ScannerViewClickListener implements View.OnClickListener {

    private final QRScannerActivity activity;

    public ScannerViewClickListener(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.codeScanner.startPreview();
    }
}
