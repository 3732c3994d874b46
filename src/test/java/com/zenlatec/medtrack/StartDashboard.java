/*
 * Starts whichever activity the manifest names as launcher and waits until the patient figure has
 * come from the stub server. It then prints every visible non-empty text on the screen and writes
 * a PNG of the window. Native graphics mode lets the drawing produce real pixels.
 */
package com.zenlatec.medtrack;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: the stub server up, then the launcher activity in the Robolectric host; prints the screen's texts and
 * saves a screenshot (target/dashboard.png, or -Dscreenshot=FILE). Run: mvn -q test -Dtest=StartDashboard
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDashboard {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is read from the launch intent, so any launcher screen works as long as it has
        // a tvPatients view; without one, findViewById gives null and the wait fails.
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        TextView patients = activity.findViewById(com.passtrack.nitb.gov.pk.R.id.tvPatients);
        StubServerRule.await(() -> !"0".equals(patients.getText().toString()));

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The decor view has a size only after setup() has laid it out, and the bitmap takes
        // exactly that size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/dashboard.png"));
        // getAbsoluteFile gives a parent even for a bare name such as -Dscreenshot=shot.png, whose
        // relative File has no parent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Walks the tree depth first. isShown also drops texts whose ancestors are not visible.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
