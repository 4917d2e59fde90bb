package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child views; only the root is exposed.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public EmptyViewBinding(@NonNull final ConstraintLayout root) {
    this.root = root;
  }

  /**
   * Returns the only view this binding holds.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
