/*
 * Holds a LinearLayoutCompat root under two fields, rootView and viewRoot, and bind fills both
 * with the same object. With no child lookups, bind fails only when the root is another type,
 * where the cast throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat viewRoot;

  public ContainerBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final LinearLayoutCompat contentLayout) {
    this.rootView = rootView;
    this.viewRoot = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;
    return new ContainerBinding((LinearLayoutCompat) rootView, viewRoot);
  }
}
