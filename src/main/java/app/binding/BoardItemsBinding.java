/*
 * Holds typed references to the views of the item_board_grid layout: two text views, three
 * BoardItemView boards and an inner ConstraintLayout. The inflate overloads inflate that layout,
 * optionally attach it to a parent, and hand the root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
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

import com.jalnerex.android.obrerel.ui.widget.BoardItemView;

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
  public final ConstraintLayout viewRoot;

  /**
   * Texts come first, then the boards in order, then the viewRoot, so the positional order
   * matters.
   */
  public BoardItemsBinding(ConstraintLayout rootView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, BoardItemView boardOne, BoardItemView boardTwo,
      BoardItemView boardThree, ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.boardOne = boardOne;
    this.boardTwo = boardTwo;
    this.boardThree = boardThree;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns rootView, which is distinct from viewRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_board_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // missing view; if subtitleText and boardTwo are both absent, the message names subtitleText.
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.boardOne;
      BoardItemView boardOne = ViewBindings.findChildViewById(rootView, id);
      if (boardOne == null) {
        break missingId;
      }

      id = R.id.boardTwo;
      BoardItemView boardTwo = ViewBindings.findChildViewById(rootView, id);
      if (boardTwo == null) {
        break missingId;
      }

      id = R.id.boardThree;
      BoardItemView boardThree = ViewBindings.findChildViewById(rootView, id);
      if (boardThree == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BoardItemsBinding((ConstraintLayout) rootView, titleText, subtitleText, boardOne, boardTwo, boardThree, viewRoot);
    }
    // getResourceName gives the full name, of the form package:id/boardOne, so the message
    // identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
