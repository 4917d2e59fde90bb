package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a text view; rootView and firstText may be the same object.
 */
public final class PageTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView firstText;

  public PageTextBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  /**
   * Returns rootView, not firstText, even when the two differ.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
