/*
 * Holds a picker and a color and applies the color through g when run. An IllegalAccessException
 * is printed and not rethrown.
 */
package app.picker;

import com.skydoves.colorpickerview.ColorPickerView;

public final class SetColorRunnable implements Runnable {

    public final ColorPickerView colorPickerView;
    public final int color;

    public SetColorRunnable(ColorPickerView colorPickerView, int color) {
        this.colorPickerView = colorPickerView;
        this.color = color;
    }

    @Override
    public void run() {
        try {
            this.colorPickerView.g(color);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
