/*
 * Binds a content-usage row whose play icon and two texts are found by id under a ConstraintLayout
 * root; the root also fills viewRoot. Here bind comes before inflate, but the flow matches the
 * other item bindings. Both inflate overloads inflate item_content_usage and pass the result to
 * bind, which fails on the first child it cannot find.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerex.android.obrerel.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the imgPlay lookup.
   */
  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * Filled from the tvContentUsage lookup.
   */
  @NonNull
  public final AppCompatTextView usageText;

  /**
   * Filled from the tvHow lookup.
   */
  @NonNull
  public final AppCompatTextView howText;

  /**
   * bind stores the same object here as in rootView.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  public ItemContentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView playIcon,
      @NonNull final AppCompatTextView usageText, @NonNull final AppCompatTextView howText,
      @NonNull final ConstraintLayout container) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.usageText = usageText;
    this.howText = howText;
    this.viewRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull final View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Children are checked as imgPlay, tvContentUsage, tvHow. If tvContentUsage is absent, the
    // icon lookup has already succeeded, and the message names tvContentUsage.
    missingId: {
      id = R.id.imgPlay;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tvContentUsage;
      AppCompatTextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.tvHow;
      AppCompatTextView howText = ViewBindings.findChildViewById(rootView, id);
      if (howText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and throws ClassCastException if the root is
      // another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemContentBinding((ConstraintLayout) rootView, playIcon, usageText, howText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
