// Stand-in for the code-scanner library's CodeScanner (the camera QR scanner is a device, not served here):
// there is no camera; the preview state is kept, and a caller hands in the text a camera would have read
// through decode(text), which reaches the decode callback while the preview runs, as a scan does.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.scannerView = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
        scannerView.invalidate();
    }

    /** Stops the preview and frees the (absent) camera. */
    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** What the camera does on reading a QR code: hands it to the callback and pauses the preview until restarted. */
    public void decode(String text) {
        if (!previewActive || decodeCallback == null) {
            return;
        }
        previewActive = false;
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
