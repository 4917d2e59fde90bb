/*
 * A Runnable that is posted to the picker and later calls g with the stored color. An
 * IllegalAccessException from g is printed and not rethrown.
 */
package app.picker;

import com.skydoves.colorpickerview.ColorPickerView;

public final class SetColorDelayedRunnable implements Runnable {

  public final ColorPickerView colorPickerView;
  public final int color;

  public SetColorDelayedRunnable(ColorPickerView colorPickerView, int color) {
    this.colorPickerView = colorPickerView;
    this.color = color;
  }

  @Override public void run() {
    try {
      this.colorPickerView.g(color);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
}
