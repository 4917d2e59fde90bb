/*
 * Binds the item_product_voice layout to a selection image, a title and an inner ConstraintLayout.
 * Creation always flows through bind: the one-argument inflate calls the three-argument one with
 * no parent, which inflates, optionally attaches and then binds.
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

/**
 * Holds an image and a text inside a nested container, which is a separate ConstraintLayout from
 * the root.
 */
public final class ItemBoardVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvTitleVoice;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Stores the views as given. Root and container share a type, so their order matters.
   */
  public ItemBoardVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.imgSelect = image;
    this.tvTitleVoice = text;
    this.viewRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer layout, not viewRoot, so this is the view callers add to containers.
    return rootView;
  }


  @NonNull
  public static ItemBoardVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new view rather than the parent. The attach
    // step follows separately.
    View root = inflater.inflate(R.layout.item_product_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, on a break, it holds the id that failed. Lookups go
    // imgSelect, tvTitleVoice, viewRoot and stop at the first miss.
    missingId: {
      id = R.id.imgSelect;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvTitleVoice;
      AppCompatTextView tvTitleVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoice == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Otherwise the cast fails with
      // ClassCastException, after all three children were found.
      return new ItemBoardVoiceBinding((ConstraintLayout) rootView, imgSelect, tvTitleVoice, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
