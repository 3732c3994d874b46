// Stand-in for the code-scanner library's DecodeCallback (the camera QR scanner is a device, not served here):
// what a scanner hands each decoded code to.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
