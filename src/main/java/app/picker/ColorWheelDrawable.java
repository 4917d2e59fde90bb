/*
 * Draws a hue wheel in place of the wrapped bitmap. A sweep gradient runs from red through
 * magenta, blue, cyan, green and yellow back to red. A radial white-to-transparent gradient is
 * drawn over it, so the center is white and the rim is fully saturated. Both shaders are rebuilt
 * on every draw from the current bounds.
 */
package app.picker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ColorWheelDrawable extends BitmapDrawable {
  public final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint radialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ColorWheelDrawable(Resources res, Bitmap colorBitmap) {
    super(res, colorBitmap);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    float width = getBounds().width();
    float height = getBounds().height();
    float cx = width * 0.5f;
    float cy = height * 0.5f;
    // Example: bounds of 200 by 100 give a center of (100, 50) and a radius of 50, so the circle
    // fits the shorter side.
    float radius = (float) Math.min(width, height) * 0.5f;
    SweepGradient shader =
        new SweepGradient(cx, cy,
            new int[] {0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000},
            new float[] {0.000F, 0.166F, 0.333F, 0.499F, 0.666F, 0.833F, 0.999F});
    this.sweepPaint.setShader(shader);
    RadialGradient radialGradient = new RadialGradient(cx, cy, radius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP); // White center -> transparent border.
    this.radialPaint.setShader(radialGradient);
    canvas.drawCircle(cx, cy, radius, this.sweepPaint);
    // The radial circle must be drawn second so that its white center sits on top of the hues.
    canvas.drawCircle(cx, cy, radius, this.radialPaint);
  }

  @Override
  public void setAlpha(int i) {
    // setAlpha and setColorFilter change only the sweep paint, so the white overlay is unaffected.
    this.sweepPaint.setAlpha(i);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    this.sweepPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Opaque is reported whatever alpha has been set.
    return PixelFormat.OPAQUE;
  }
}
