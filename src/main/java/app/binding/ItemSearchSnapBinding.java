/*
 * Binds the item_search_snap layout to typed fields: the root ConstraintLayout, a
 * RoundedImageView, two text views and an inner ConstraintLayout. The inflate overloads inflate
 * the layout and call bind. bind resolves the four children by ID in order and constructs the
 * binding, or throws a NullPointerException naming the first ID that is absent.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds an avatar card's views. Container is a second ConstraintLayout, distinct from the root.
 */
public final class ItemSearchSnapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgSnap;

  @NonNull
  public final AppCompatTextView tvTitleSnap;

  @NonNull
  public final AppCompatTextView tvSubTitleSnap;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Stores the five views as given. The root and the container are separate parameters of the same
   * type, so their order matters.
   */
  public ItemSearchSnapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    // bind passes its results in the order imgSnap, tvTitleSnap, tvSubTitleSnap, viewRoot, which
    // matches avatar, title, subtitle, container here.
    this.imgSnap = avatar;
    this.tvTitleSnap = title;
    this.tvSubTitleSnap = subtitle;
    this.viewRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemSearchSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by hand below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSnapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so leaving the block by a break always keeps the ID of the
    // view that was missing.
    missingId: {
      id = R.id.imgSnap;
      RoundedImageView imgSnap = ViewBindings.findChildViewById(rootView, id);
      if (imgSnap == null) {
        break missingId;
      }

      id = R.id.tvTitleSnap;
      AppCompatTextView tvTitleSnap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnap == null) {
        break missingId;
      }

      id = R.id.tvSubTitleSnap;
      AppCompatTextView tvSubTitleSnap = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSnap == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the argument to bind is not a ConstraintLayout.
      return new ItemSearchSnapBinding((ConstraintLayout) rootView, imgSnap, tvTitleSnap, tvSubTitleSnap, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
