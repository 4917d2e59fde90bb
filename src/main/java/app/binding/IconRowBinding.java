/*
 * Binds two image views found by id under an existing LinearLayoutCompat root, and also keeps the
 * root under rootView and viewRoot. bind looks the children up in a fixed order and stops at the
 * first one it cannot find, naming that id in a NullPointerException.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCreateProduct;

  /**
   * Filled from the imgProductEmpty lookup.
   */
  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayoutCompat viewRoot;

  public IconRowBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageView firstIcon,
      @NonNull final AppCompatImageView secondIcon,
      @NonNull final LinearLayoutCompat container) {
    this.rootView = rootView;
    this.imgCreateProduct = firstIcon;
    this.secondIcon = secondIcon;
    this.viewRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the absent child. For
    // example, if imgCreateProduct is found but imgProductEmpty is not, the message gives
    // imgProductEmpty's resource name.
    missingId: {
      id = com.jalnerex.android.obrerel.R.id.imgCreateProduct;
      AppCompatImageView imgCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateProduct == null) {
        break missingId;
      }

      id = com.jalnerex.android.obrerel.R.id.imgProductEmpty;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The cast is reached only after both children are found, and it throws ClassCastException
      // if the root is another type.
      LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;
      return new IconRowBinding((LinearLayoutCompat) rootView, imgCreateProduct, secondIcon, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
