/*
 * Shows a camera code scanner that runs only while the screen is in the foreground. onCreate
 * builds the CodeScanner on its view and hands decode results and taps on the view to two separate
 * listener objects. onResume starts the camera preview and onPause frees the camera.
 */
package com.zenlatec.medtrack.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.passtrack.nitb.gov.pk.R;

import app.medtrack.main.ui.listener.ScannerViewClickListener;
import app.medtrack.main.ui.listener.ScanResultListener;

public class QRScannerActivity extends AppCompatActivity {
    public Activity activity;
    public CodeScanner codeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_scanner);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;


        CodeScannerView codeScannerView = findViewById(R.id.scanner_view);

        // The scanner is created once per activity instance, and the resume and pause hooks reuse
        // the same object.
        codeScanner = new CodeScanner(this, codeScannerView);
        codeScanner.setDecodeCallback(new ScanResultListener(this));

        codeScannerView.setOnClickListener(new ScannerViewClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts here rather than in onCreate, so it restarts every time the screen
        // returns after onPause released it.
        codeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // The camera is released before calling super, as the screen leaves the foreground. The
        // next onResume starts it again.
        codeScanner.releaseResources();
        super.onPause();
    }
}
