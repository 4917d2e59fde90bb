/*
 * Groups an icon, a label and a container ConstraintLayout under a root ConstraintLayout; with no
 * inflate or bind, callers must find the views themselves and pass them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Parameters arrive as icon, label, container, which differs from the field declaration order.
   */
  public IconLabelBinding(ConstraintLayout rootView, AppCompatImageView icon,
      AppCompatTextView label, ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
