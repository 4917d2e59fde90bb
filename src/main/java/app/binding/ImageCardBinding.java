/*
 * Keeps references to a label, a start icon, an end icon and a container under a root
 * ConstraintLayout; the class has no inflate or bind, so it is built by passing already found
 * views to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView label;

  /**
   * iconStart precedes iconEnd in the argument list; swapping them still compiles, since both
   * share one type.
   */
  public ImageCardBinding(ConstraintLayout rootView, AppCompatImageView iconStart,
      AppCompatImageView iconEnd, AppCompatTextView label, ConstraintLayout container) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
