package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a profile edit form: two titles, two inputs, two labels, a circular avatar, an icon and an
 * inner container distinct from the root.
 */
public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleA;

  @NonNull
  public final AppCompatTextView titleB;

  @NonNull
  public final AppCompatEditText inputA;

  @NonNull
  public final AppCompatEditText inputB;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final AppCompatTextView labelB;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the ten views as given. The titles, inputs and labels are same-typed pairs, and root
   * and container share a type, so every pair depends on positional order.
   */
  public ProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleA, @NonNull AppCompatTextView titleB,
      @NonNull AppCompatEditText inputA, @NonNull AppCompatEditText inputB,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView labelA, @NonNull AppCompatTextView labelB,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.titleA = titleA;
    this.titleB = titleB;
    this.inputA = inputA;
    this.inputB = inputB;
    this.avatar = avatar;
    this.icon = icon;
    this.labelA = labelA;
    this.labelB = labelB;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
