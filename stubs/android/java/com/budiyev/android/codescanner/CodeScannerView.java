// Stand-in for the code-scanner library's CodeScannerView (a camera preview with a viewfinder; the camera
// is a device, not served here): a plain view that draws the viewfinder frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CodeScannerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(0xFFFFFFFF);
        setBackgroundColor(0xFF212121);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
