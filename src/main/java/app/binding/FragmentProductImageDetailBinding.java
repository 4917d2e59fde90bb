/*
 * Binds the fragment_product_image_detail layout: three image buttons, a rounded product image and
 * three texts under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each id in constructor order and stops at the first missing one with an exception
 * naming it; otherwise it hands the views to the constructor by position. All fields are final, so
 * each one keeps pointing at the view it got.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds three image buttons, a rounded image and three texts. Each trio is same-typed, so the
 * parameter order is the only mapping to the layout.
 */
public final class FragmentProductImageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvNotification;

  /**
   * Stores the eight views as given. Reordering buttonA to buttonC or textA to textC compiles but
   * binds the wrong views.
   */
  public FragmentProductImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonA, @NonNull AppCompatImageButton buttonB,
      @NonNull AppCompatImageButton buttonC, @NonNull RoundedImageView image,
      @NonNull AppCompatTextView textA, @NonNull AppCompatTextView textB,
      @NonNull AppCompatTextView textC) {
    this.rootView = rootView;
    // The buttons map in order: buttonA to imgBack, buttonB to imgEdit and buttonC to imgMore.
    // Later, textA, textB and textC fill tvTitle, tvShare and tvNotification.
    this.imgBack = buttonA;
    this.imgEdit = buttonB;
    this.imgMore = buttonC;
    this.imgProduct = image;
    this.tvTitle = textA;
    this.tvShare = textB;
    this.tvNotification = textC;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentProductImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_product_image_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run back button first, through to tvNotification last, so that order decides which
      // missing id appears in the message.
      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageButton imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      // The result is cast to RoundedImageView on assignment, so a view of another class with this
      // id throws ClassCastException.
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // bind passes the views in the same order as the constructor's parameters, and casts
      // rootView to ConstraintLayout.
      return new FragmentProductImageDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, imgProduct, tvTitle, tvShare, tvNotification);
    }
    // For example, with imgBack and imgEdit present but imgMore absent, id is R.id.imgMore and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
