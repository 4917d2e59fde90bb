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
 * Search screen with an input, a group toggling views together, an icon and a results list.
 */
public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Eight views in fixed order; title and subtitle share a type, so order must be kept.
   */
  public SearchListBinding2(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText, @NonNull final Group group,
      @NonNull final AppCompatImageView icon,
      @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    this.inputText = inputText;
    this.group = group;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  /**
   * Returns root, the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
