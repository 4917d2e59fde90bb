/*
 * A color listener whose onColorSelected does nothing, so every event is discarded.
 */
package app.picker;

import app.listener.ColorPickListener;

public final class IgnoringColorListener implements ColorPickListener {

  @Override
  public void onColorSelected(ColorPickEvent event) {}
}
