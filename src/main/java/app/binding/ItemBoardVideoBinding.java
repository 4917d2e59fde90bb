/*
 * Binds the item_product_video layout: a selection image, a rounded video thumbnail, a title and a
 * nested ConstraintLayout found by the id viewRoot. inflate always builds the view without
 * attaching it, optionally adds it to the parent, and then passes it to bind. bind resolves the
 * four children in order and builds the binding with the cast root first.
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
 * Holds the views of one inflated layout so callers reach them through fields instead of repeated
 * lookups. Every field is final and set once, so a binding never points at a different view later.
 */
public final class ItemBoardVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final RoundedImageView imgVideo;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Callers must pass non-null views; the constructor stores them as given and does no lookup or
   * check.
   */
  public ItemBoardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RoundedImageView avatar,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.imgSelect = icon;
    // The constructor parameter named avatar fills imgVideo, so positional order, not the
    // parameter names, decides which view lands in which field.
    this.imgVideo = avatar;
    this.tvTitleVideo = title;
    this.viewRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemBoardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new row. Passing true would
    // return the parent, and bind would search it instead.
    View root = inflater.inflate(R.layout.item_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so when a break exits the block, id names the
    // first missing child. With imgVideo absent, the message names imgVideo even if later views
    // are also gone.
    missingId: {
      id = R.id.imgSelect;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      RoundedImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException. viewRoot is a
      // separate child found by id, not the root itself.
      return new ItemBoardVideoBinding((ConstraintLayout) rootView, imgSelect, imgVideo, tvTitleVideo, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
