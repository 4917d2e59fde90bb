package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Row of two icons inside a LinearLayoutCompat.
 */
public final class IconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * container may be the same view as rootView; references are stored without copying.
   */
  public IconRowBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageView firstIcon,
      @NonNull final AppCompatImageView secondIcon,
      @NonNull final LinearLayoutCompat container) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.container = container;
  }

  /**
   * Returns rootView, the outermost layout of the row.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
