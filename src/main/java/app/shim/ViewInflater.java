/*
 * inflate2 inflates a layout using the context of the receiver RecyclerView and attaches the view
 * to parent only when attachToRoot is true. The constructor ignores its arguments, and invoke only
 * casts its listener.
 */
package app.shim;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.dispatch.ListenerSet;

/** Inflates layouts in the context of a {@link RecyclerView}. */
public final class ViewInflater implements ListenerSet.Event {
  public ViewInflater(TypeAdapterFactory.Reader eventTime, int value) {}

  public static View inflate2(
          RecyclerView receiver, int layout, RecyclerView parent, boolean attachToRoot) {
    // Only the receiver supplies the context, and the parent is used only as the root for the
    // layout.
    return LayoutInflater.from(receiver.getContext()).inflate(layout, parent, attachToRoot);
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
