/*
 * Binds the text-detail layout's root, three image buttons and four text views into final fields.
 * inflate builds the tree from R.layout.fragment_product_text_detail and delegates to bind. bind
 * resolves each child by id, stops at the first one that is absent, and otherwise passes them all
 * by position to the constructor. The fourth text is exposed through two fields, fourthText and
 * tvNotification, which both refer to the one view found under R.id.fourthText.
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

/**
 * Three image buttons with four text views; fourthText has no matching button.
 */
public final class FragmentProductTextDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Filled from the same argument as tvNotification, so a change made through either field, such
   * as new text or visibility, shows on the same view.
   */
  @NonNull
  public final AppCompatTextView fourthText;

  /** The move notice, the fourth text under the id the result listeners read. */
  @NonNull
  public final AppCompatTextView tvNotification;

  /**
   * Buttons and texts must be passed in field order since same-typed parameters are not checked.
   */
  public FragmentProductTextDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton,
      @NonNull final AppCompatImageButton thirdButton,
      @NonNull final AppCompatTextView firstText,
      @NonNull final AppCompatTextView secondText,
      @NonNull final AppCompatTextView thirdText,
      @NonNull final AppCompatTextView fourthText) {
    // The parameter names say nothing about the ids, so the mapping is firstText to tvTitle,
    // secondText to tvContent and thirdText to tvShare; bind passes the views in exactly that
    // order.
    this.root = root;
    this.imgBack = firstButton;
    this.imgEdit = secondButton;
    this.imgMore = thirdButton;
    this.tvTitle = firstText;
    this.tvContent = secondText;
    this.tvShare = thirdText;
    this.fourthText = fourthText;
    // Because both fields take the same argument, tvNotification == fourthText holds for every
    // instance built by this constructor.
    this.tvNotification = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentProductTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching happens below only
    // when it is requested.
    View root = inflater.inflate(R.layout.fragment_product_text_detail, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTextDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are seven lookups in sequence, and the first one that fails decides the message; if
    // tvContent and fourthText are both absent, the exception names tvContent because it is
    // checked first.
    missingId: {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.fourthText;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentProductTextDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, tvTitle, tvContent, tvShare, fourthText);
    }
    // Reached only by break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
