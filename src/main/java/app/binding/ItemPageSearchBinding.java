/*
 * Binds the item_page_search layout: the root ConstraintLayout plus five required children, one of
 * them a RoundedImageView and one a second ConstraintLayout. The inflate overloads inflate the
 * layout and defer to bind. bind looks the children up by ID in a fixed order, passes them to the
 * constructor, and throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Thumbnail binding. The constructor starts with the thumbnail and ends with the container, which
 * differs from the field order.
 */
public final class ItemPageSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPageDefault;

  @NonNull
  public final AppCompatTextView tvTitlePage;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final RoundedImageView imgPage;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * thumbnail, badge, caption, separator and container are stored as imgPage, imgPageDefault,
   * tvTitlePage, viewDefault and viewRoot. bind passes its lookups in exactly that order.
   */
  public ItemPageSearchBinding(ConstraintLayout rootView, RoundedImageView thumbnail,
      AppCompatImageView badge, AppCompatTextView caption, View separator,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.imgPage = thumbnail;
    this.imgPageDefault = badge;
    this.tvTitlePage = caption;
    this.viewDefault = separator;
    this.viewRoot = container;
  }

  /**
   * Returns the outer ConstraintLayout, not the container field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added to the parent only on the
    // next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // imgPage is searched first, so when several children are missing the error names imgPage
    // before any of the others.
    missingId: {
      id = R.id.imgPage;
      RoundedImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.imgPageDefault;
      AppCompatImageView imgPageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgPageDefault == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      AppCompatTextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      // Looked up as a plain View, so a view of any type with this ID meets the requirement.
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      // viewRoot comes from this lookup, while rootView is the argument itself. The two fields are
      // filled from separate sources and are not assumed to be the same view.
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      return new ItemPageSearchBinding((ConstraintLayout) rootView, imgPage, imgPageDefault, tvTitlePage, viewDefault, viewRoot);
    }
    // Runs only after a break, so id holds the ID that was not found. getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
