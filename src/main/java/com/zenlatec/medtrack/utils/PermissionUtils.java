package com.zenlatec.medtrack.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks and requests for the camera, gallery and file pickers of a screen. */
public class PermissionUtils {

    public final Activity activity;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether files on the device may be read (the file pickers need it). */
    public boolean checkStoragePermission() {
        return hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult with the code. */
    public void requestPermissions(int requestCode, Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Asks for the permissions (camera scan) without a code of the caller's own. */
    public void requestPermissions(Activity activity, Context context, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }
}
