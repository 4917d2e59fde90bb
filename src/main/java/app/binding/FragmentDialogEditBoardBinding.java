/*
 * Gives typed access to the views of the fragment_dialog_edit_board layout. inflate builds the
 * tree, and bind looks up nine views under the root in a fixed order and throws for the first one
 * missing. It then builds the binding with the root cast to ConstraintLayout. The constructor
 * stores each view in a field. The view found under R.id.tvEmoji is passed as timeText and ends up
 * in both the timeText and tvEmoji fields. getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Item with an input field, avatar and four text views arranged in a RelativeLayout.
 */
public final class FragmentDialogEditBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatTextView tvChangeCover;

  @NonNull
  public final AppCompatTextView tvDeleteBoard;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView timeText;

  /** The emoji of the cover, the same view as timeText. */
  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final RelativeLayout viewCover;

  /**
   * Ten arguments in fixed order; the four text views share one type, so a misordered call still
   * compiles.
   */
  public FragmentDialogEditBoardBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText, @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatImageButton actionButton,
      @NonNull final RoundedImageView avatar, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView timeText, @NonNull final RelativeLayout contentLayout) {
    this.root = root;
    this.edtTitle = inputText;
    this.imgClear = icon;
    this.imgClose = actionButton;
    this.imgCover = avatar;
    // The four text arguments are stored in order as tvChangeCover, tvDeleteBoard, tvDone, then
    // timeText. bind supplies them from R.id.tvChangeCover, R.id.tvDeleteBoard, R.id.tvDone and
    // R.id.tvEmoji, in that order.
    this.tvChangeCover = titleText;
    this.tvDeleteBoard = subtitleText;
    this.tvDone = detailText;
    this.timeText = timeText;
    // Both fields receive the one reference passed as timeText, so a change made through either
    // field shows on the same view.
    this.tvEmoji = timeText;
    this.viewCover = contentLayout;
  }

  /**
   * Returns the outer ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentDialogEditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only when attachToParent is true, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves the missing view's ID for the message
    // after the block. For example, if R.id.imgCover is absent, the exception names that ID and no
    // later lookup runs.
    missingId: {
      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCover;
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      AppCompatTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tvDeleteBoard;
      AppCompatTextView tvDeleteBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBoard == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      // The view is looked up by R.id.tvEmoji but held in a local named timeText. That local
      // becomes the timeText argument and, through the constructor, the tvEmoji field too.
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewCover;
      // The view under R.id.viewCover must be a RelativeLayout, or this assignment throws
      // ClassCastException instead of taking the missing-view path.
      RelativeLayout viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The argument order must match the
      // constructor's ten parameters, and a root that is not a ConstraintLayout throws at the
      // cast.
      return new FragmentDialogEditBoardBinding((ConstraintLayout) rootView, edtTitle, imgClear, imgClose, imgCover, tvChangeCover, tvDeleteBoard, tvDone, timeText, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
