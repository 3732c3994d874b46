package app.medtrack.main.ui.listener;

import android.widget.Toast;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.passtrack.nitb.gov.pk.R;
import com.zenlatec.medtrack.ui.activity.QRScannerActivity;

/** A decoded QR code: its text is shown on the scanner screen (the scanner calls back off the main thread). */
public class ScanResultListener implements DecodeCallback {

    private final QRScannerActivity activity;

    public ScanResultListener(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        activity.runOnUiThread(() -> Toast.makeText(activity.activity,
                activity.getString(R.string.scanned_code, result.getText()), Toast.LENGTH_LONG).show());
    }
}
