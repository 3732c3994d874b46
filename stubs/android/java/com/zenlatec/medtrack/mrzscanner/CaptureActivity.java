// Stand-in for the passport (MRZ) camera reader, a device not available here. There is no camera: the
// screen is given the two lines of a passport's machine-readable zone that a camera would have read (the
// intent extra EXTRA_MRZ), parses them into the record the calling forms read (scanResult, with
// scanCompleted set) and closes, as the reader does after a scan. Without input it closes with no record.
package com.zenlatec.medtrack.mrzscanner;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /** The machine-readable zone read from the passport: two lines of 44 characters (TD3). */
    public static final String EXTRA_MRZ = "mrz";

    /** Set when a scan finished; the calling form clears it once it has read scanResult. */
    public static boolean scanCompleted;
    public static MrzRecord scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mrz = getIntent().getStringExtra(EXTRA_MRZ);
        if (mrz != null) {
            scanResult = MrzRecord.parse(mrz);
            scanCompleted = true;
        }
        finish();
    }
}
