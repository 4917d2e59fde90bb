/*
 * Gives typed access to the views of the fragment_dialog_change_emoji layout. inflate builds the
 * tree, and bind finds the EmojiPickerView and an image view by ID under the root. The constructor
 * then stores both with the root cast to ConstraintLayout. getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an emoji2 picker view and an icon under one root.
 */
public final class FragmentDialogChangeEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Stores the picker and icon as given; no picker callbacks are set here.
   */
  public FragmentDialogChangeEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull EmojiPickerView picker,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.emojiPicker = picker;
    this.imgClose = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentDialogChangeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChangeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_change_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChangeEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the exception after the block names whichever of the two
    // views was missing first.
    missingId: {
      id = R.id.emojiPicker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only when both views are found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentDialogChangeEmojiBinding((ConstraintLayout) rootView, emojiPicker, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
