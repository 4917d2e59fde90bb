/*
 * Restores or initialises the picker's selector after the first layout pass, once width and height
 * are known. When the picker has a preference name, it reads the saved color and selector position
 * from shared preferences and applies them through the picker's update calls. When the color wheel
 * is showing, it also posts a later set-color call. Without a name, it places the selector at the
 * clamped center and takes the color found there.
 */
package app.picker;

import app.shim.PathJoiner;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.skydoves.colorpickerview.ColorPickerView;

import app.board.BoardItemsHost;
import app.preference.PreferenceStore;

public final class InitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ColorPickerView colorPickerView;

    public InitialLayoutListener(ColorPickerView colorPickerView) {
      this.colorPickerView = colorPickerView;
    }

    @Override
    public void onGlobalLayout() {

      // The listener removes itself first, so later layout passes do not reset the selector again.
      colorPickerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      // Turning off clipping on the parent lets the picker draw outside its own bounds.
      if (colorPickerView.getParent() != null && colorPickerView.getParent() instanceof ViewGroup) {
        ((ViewGroup) colorPickerView.getParent()).setClipChildren(false);
      }

      if (colorPickerView.getPreferenceName() != null) {
        PreferenceStore preferenceStore = colorPickerView.J;
        String preferenceName = colorPickerView.getPreferenceName();
        SharedPreferences preferences = preferenceStore.sharedPreferences;
        if (preferenceName != null) {
          // restore the saved color and selector position, defaulting to the center
          String name = colorPickerView.getPreferenceName();
          // A value of -1 is returned when no color was saved under name plus _COLOR.
          colorPickerView.setPureColor(preferences.getInt(name + "_COLOR", -1));
          // Example: width 300 and measured height 200 give a default selector position of (150,
          // 100) when neither coordinate key exists.
          Point center = new Point(colorPickerView.getWidth() / 2, colorPickerView.getMeasuredHeight() / 2);
          int x = new Point(preferences.getInt(PathJoiner.join(name, "_SELECTOR_X"), center.x),
              preferences.getInt(PathJoiner.join(name, "_SELECTOR_Y"), center.y)).x;
          int y = new Point(preferences.getInt(PathJoiner.join(name, "_SELECTOR_X"), center.x),
              preferences.getInt(PathJoiner.join(name, "_SELECTOR_Y"), center.y)).y;
          // The saved color, not the color under the selector, is stored in both p and q.
          colorPickerView.q = colorPickerView.p = preferences.getInt(name + "_COLOR", -1);
          colorPickerView.r = new Point(x, y);
          colorPickerView.h(x, y);
          colorPickerView.d(colorPickerView.getColor(), false);
          colorPickerView.f(colorPickerView.r);
        }
        int colorId = preferences.getInt(colorPickerView.getPreferenceName() + "_COLOR", -1);
        // The extra set-color call runs only for the wheel drawable and only when a saved color
        // exists. It is posted so that it runs after this layout callback returns.
        if (colorPickerView.s.getDrawable() instanceof ColorWheelDrawable && colorId != -1) {
          colorPickerView.post(new SetColorDelayedRunnable(colorPickerView, colorId));
        }
      } else {
        int cx = colorPickerView.getWidth() / 2;
        int cy = colorPickerView.getMeasuredHeight() / 2;
        Point position = new Point(cx, cy);
        // The center is clamped before use, and the color taken at that point through e seeds both
        // p and q.
        position = BoardItemsHost.clampPoint(colorPickerView, position);
        colorPickerView.p = colorPickerView.q = colorPickerView.e(position.x, position.y);
        colorPickerView.r = new Point(position.x, position.y);
        colorPickerView.h(position.x, position.y);
        colorPickerView.d(colorPickerView.getColor(), false);
        colorPickerView.f(colorPickerView.r);
      }

    }
}
