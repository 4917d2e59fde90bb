/*
 * Inflates or binds a ConstraintLayout row that holds a rounded image, a progress bar, a title
 * text and a divider, each found by id under the root. Both inflate overloads end in bind, which
 * checks the four children in order. The first child it cannot find becomes a NullPointerException
 * naming its resource. The root is cast only after all four children are found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain View, so any kind of view with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  public ImageItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final RoundedImageView imageView, @NonNull final ProgressBar progressBar,
      @NonNull final AppCompatTextView titleText, @NonNull final View divider) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it. The view is
    // added below only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_page_detail_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is imageView, progressBar, titleText, divider. If only titleText is absent, the
    // first two lookups succeed, id is left as R.id.titleText, and the message names that
    // resource.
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

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ImageItemBinding((ConstraintLayout) rootView, imageView, progressBar, titleText, divider);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
