package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an emoji2 picker view and an icon under one root.
 */
public final class EmojiPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiPickerView picker;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Stores the picker and icon as given; no picker callbacks are set here.
   */
  public EmojiPickerBinding(@NonNull ConstraintLayout rootView, @NonNull EmojiPickerView picker,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.picker = picker;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
