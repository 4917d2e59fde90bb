package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a search screen: an input, a list, and a visibility group with title, subtitle and image.
 * The container is separate from the root.
 */
public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the eight views as given. Title and subtitle, and root and container, are same-typed
   * pairs whose argument order must match the layout.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText input,
      @NonNull Group group, @NonNull AppCompatImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.input = input;
    this.group = group;
    this.image = image;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
