package app.picker;

import android.graphics.Color;

import java.util.Locale;

public final class ColorPickEvent {

  /**
   * Packed as alpha in the top byte, then red, green, blue. For example, 0x80FF0000 is
   * half-transparent red.
   */
  public final int argb;

  public ColorPickEvent(int argb) {
    this.argb = argb;

    String hex = String.format(Locale.getDefault(), "%02X%02X%02X%02X", Color.alpha(argb), Color.red(argb), Color.green(argb), Color.blue(argb));
    int a = Color.alpha(argb);
    int r = Color.red(argb);
    int g = Color.green(argb);
    int b = Color.blue(argb);
  }

  /** The picked colour as the button dialog stores it (then written as hex). */
  public int getHexColor() {
    return argb;
  }
}
