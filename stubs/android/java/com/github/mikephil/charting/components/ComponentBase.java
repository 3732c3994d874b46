// Stand-in for MPAndroidChart's ComponentBase (a chart renderer, not served here): the settings every chart
// component (legend, axes, description) keeps: shown or not, offsets and text size.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float xOffset = 5f;
    protected float yOffset = 5f;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
