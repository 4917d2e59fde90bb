/*
 * Inflates the emoji item layout, whose root is a single AppCompatImageView, and exposes it
 * through getRoot and rightImage. Both inflate overloads end in bind, which needs no child lookups
 * because the root view is itself the image.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView rightImage;

  public ImagePairBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView leftImage) {
    this.rootView = rootView;
    this.rightImage = leftImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields, so rootView and rightImage refer to one object. A root that
    // is not an AppCompatImageView makes the cast throw ClassCastException.
    return new ImagePairBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
  }
}
