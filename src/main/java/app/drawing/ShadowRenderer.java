/*
 * Holds the paints, a path and three derived shadow colors used to draw shadows, plus gradient
 * stop arrays shared by every instance. The constructor passes a default base color to
 * setShadowColor. That method derives start, middle and end colors by replacing only the alpha of
 * the base color, then points shadowPaint at the start color.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import app.color.ColorUtils;

public final class ShadowRenderer {

    /**
     * These arrays are static, so all instances share them. The color arrays start zero-filled,
     * while the position arrays fix stops at 0, 0.5 and 1; the four-stop set repeats 0 for its
     * first two stops.
     */
    public static final int[] threeStopColors;
    public static final float[] threeStopPositions;
    public static final int[] fourStopColors;
    public static final float[] fourStopPositions;
    public final Path path = new Path();
    @NonNull
    public final Paint shadowPaint = new Paint();
    public final Paint clearPaint = new Paint();
    @NonNull
    public final Paint blurPaint;
    @NonNull
    public final Paint cornerPaint;
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;

    static {
        threeStopColors = new int[3];
        threeStopPositions = new float[]{0.0F, 0.5F, 1F};
        fourStopColors = new int[4];
        fourStopPositions = new float[]{0.0F, 0.0F, 0.5F, 1F};
    }

    public ShadowRenderer(){
        setShadowColor(-16777216);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // This copy is taken after FILL is set on blurPaint, so cornerPaint starts with the same
        // style and flags.
        cornerPaint = new Paint(blurPaint);
    }

    public final void setShadowColor(int shadowColor){
        // Alphas 68, 20 and 0 out of 255 keep the base RGB and fade it from faint to fully
        // transparent.
        shadowStartColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(shadowStartColor);
    }

}
