/*
 * Handles a click on a picker dialog button. It reports the current color to the listener in the
 * form that the listener's interface expects, then saves the picker view's state through
 * PreferenceStore.
 */
package app.picker;

import android.content.DialogInterface;

import app.listener.BoardDetailContainer;
import app.listener.ColorPickListener;
import app.listener.ColorSelectListener;
import app.pagebutton.ColorPickedListener;
import app.preference.PreferenceStore;

public final class ColorPickerClickListener implements DialogInterface.OnClickListener {

  public final ColorPickerDialogBuilder builder;
  public final BoardDetailContainer listener;

  public ColorPickerClickListener(ColorPickerDialogBuilder builder, ColorPickedListener listener) {
    this.builder = builder;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The checks run in order, so a listener that implements both interfaces only receives
    // onColorPicked. A listener that implements neither receives no callback.
    if (listener instanceof ColorSelectListener) {
      builder.colorPickerView.getColor();

      ((ColorSelectListener) listener)
          .onColorPicked();
    } else if (listener instanceof ColorPickListener) {
      ((ColorPickListener) listener)
          .onColorSelected(builder.colorPickerView.getColorEnvelope());
    }

    // Saving happens after either branch, and also when no branch matched.
    if (builder.colorPickerView != null) {
      PreferenceStore.getInstance(builder.getContext()).save(builder.colorPickerView);
    }
  }
}
