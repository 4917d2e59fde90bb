/*
 * Inflates the board item layout and wraps its root ConstraintLayout and two RoundedImageView
 * children in final fields. Both inflate overloads lead into bind, which looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class DualImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBackground;

  @NonNull
  public final RoundedImageView imgThumb;

  public DualImageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageA,
      @NonNull RoundedImageView imageB) {
    this.rootView = rootView;
    this.imgBackground = imageA;
    this.imgThumb = imageB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching happens separately so that bind always receives the inflated item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_board_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgBackground;
      RoundedImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      return new DualImageBinding((ConstraintLayout) rootView, imgBackground, imgThumb);
    }
    // id still holds the id whose lookup failed, so if only imgBackground was found the message
    // names imgThumb's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
