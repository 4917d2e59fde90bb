/*
 * Inflates or binds a ConstraintLayout item holding a rounded image, a progress bar and an inner
 * ConstraintLayout, each found by id under the root. Both inflate overloads end in bind. bind
 * checks the three children in a fixed order and throws a NullPointerException naming the first
 * absent id. Only a complete set reaches the constructor.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a separate child found by its own id, not the root stored a second time.
   */
  @NonNull
  public final ConstraintLayout container;

  public ImageLoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final RoundedImageView imageView, @NonNull final ProgressBar progressBar,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static ImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params from parent without adding
    // it. addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as imageView, then progressBar, then container. If only container is absent, id
    // is left as R.id.container when the break jumps to the error.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ImageLoadingBinding((ConstraintLayout) rootView, imageView, progressBar, container);
    }
    // getResourceName turns the leftover id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
