// Stand-in for MPAndroidChart's Legend (a chart renderer, not served here): where the colour key of the data
// sets goes; BarChart draws it from these settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float yEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        this.orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setDrawInside(boolean value) {
        this.drawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    /**
     * Returns the offset exactly as set, while MPAndroidChart's component setters convert dp to
     * pixels, so its getter returns pixels.
     */
    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
