package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.ui.widget.BoardItemView;

/**
 * Binds three BoardItemView slots with their title and subtitle. The constructor takes them in
 * one-two-three order, while the fields are declared one-three-two.
 */
public final class BoardItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardItemView boardOne;

  @NonNull
  public final BoardItemView boardThree;

  @NonNull
  public final BoardItemView boardTwo;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Texts come first, then the boards in order, then the container, so the positional order
   * matters.
   */
  public BoardItemsBinding(ConstraintLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, BoardItemView boardOne, BoardItemView boardTwo,
      BoardItemView boardThree, ConstraintLayout container) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.boardOne = boardOne;
    this.boardTwo = boardTwo;
    this.boardThree = boardThree;
    this.container = container;
  }

  /**
   * Returns rootView, which is distinct from container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
