/*
 * Binds the views of the fragment_create_board layout: an edit field, an image button, a
 * RoundedImageView, three text views, a RelativeLayout and an inner ConstraintLayout. Callers
 * inflate through either inflate overload or pass an inflated view to bind. bind finds each child
 * by ID in order and throws, naming the first missing one; otherwise it builds the binding with
 * the passed view as root. viewRoot is a second ConstraintLayout found inside that root, distinct
 * from root itself.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Chat input item with an edit field, action button, avatar and three texts inside a
 * RelativeLayout.
 */
public final class FragmentCreateBoardBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText edtBoardName;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatTextView tvChangeCover;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final RelativeLayout viewCover;

  /**
   * Found by R.id.viewRoot among root's descendants, so it is never the same object as root.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Parameters follow field order; the three text views are only told apart by position.
   */
  public FragmentCreateBoardBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText,
      @NonNull final AppCompatImageButton actionButton,
      @NonNull final RoundedImageView avatar, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final AppCompatTextView detailText,
      @NonNull final RelativeLayout contentLayout,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    // Parameter names differ from field names: inputText fills edtBoardName, actionButton fills
    // imgClose and avatar fills imgCover.
    this.edtBoardName = inputText;
    this.imgClose = actionButton;
    this.imgCover = avatar;
    // titleText, subtitleText and detailText fill tvChangeCover, tvDone and tvEmoji in that order,
    // matching bind's argument list.
    this.tvChangeCover = titleText;
    this.tvDone = subtitleText;
    this.tvEmoji = detailText;
    this.viewCover = contentLayout;
    this.viewRoot = container;
  }

  /**
   * Returns root, which may differ from container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentCreateBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; when attachToParent is
    // true the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_create_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out leaves the failing ID in id for the error
    // message; a full pass returns from inside the block.
    missingId: {
      id = R.id.edtBoardName;
      AppCompatEditText edtBoardName = ViewBindings.findChildViewById(rootView, id);
      if (edtBoardName == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCover;
      // The assignment to a RoundedImageView variable casts the generic result, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      AppCompatTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.viewCover;
      RelativeLayout viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws; the eight views found are passed
      // in constructor order.
      return new FragmentCreateBoardBinding((ConstraintLayout) rootView, edtBoardName, imgClose, imgCover, tvChangeCover, tvDone, tvEmoji, viewCover, viewRoot);
    }
    // Turns the numeric ID into its resource name so the NullPointerException message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
