/*
 * Wraps an AppCompatTextView root and a second text view reference, both given to the constructor;
 * getRoot returns the root, and no inflate or bind factory is defined.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView firstText;

  public DualTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
