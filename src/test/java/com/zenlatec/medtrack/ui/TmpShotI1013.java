package com.zenlatec.medtrack.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenlatec.medtrack.StubServerRule;
import com.zenlatec.medtrack.ui.activity.AddTravelActivity;
import com.zenlatec.medtrack.ui.activity.AllComplaintsActivity;
import com.zenlatec.medtrack.ui.activity.PatientsHealthGraph;
import com.zenlatec.medtrack.ui.activity.QRScannerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class TmpShotI1013 {
    @Rule public StubServerRule server = new StubServerRule();

    private static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/i1013-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        shot(Robolectric.buildActivity(PatientsHealthGraph.class).setup().get(), "graph");
        shot(Robolectric.buildActivity(AllComplaintsActivity.class).setup().get(), "complaints");
        shot(Robolectric.buildActivity(QRScannerActivity.class).setup().get(), "qr");
        AddTravelActivity t = Robolectric.buildActivity(AddTravelActivity.class, RecordScreens.forPatient(AddTravelActivity.class, 2)).setup().get();
        RecordScreens.click(t.findViewById(com.passtrack.nitb.gov.pk.R.id.btnSave));
        shot(t, "travel");
        RecordScreens.click(t.etCountryVisited);
        StubServerRule.await(() -> t.countryDialog != null && t.countryDialog.isShowing());
        View d = t.countryDialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/i1013-dialog.png")) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
