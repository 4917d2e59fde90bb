/*
 * Gives typed access to the views of the fragment_dialog_confirm layout. inflate builds the tree,
 * and bind looks up two buttons, an image view and two text views under the root. bind throws for
 * the first ID not found; otherwise it builds the binding with the root cast to ConstraintLayout.
 * getRoot returns that root for the caller to show.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons, an image and two texts. Each same-typed pair relies on positional argument
 * order.
 */
public final class FragmentDialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imgIconApp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Stores the six views as given. buttonA/buttonB and textA/textB swap silently if reordered.
   */
  public FragmentDialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonA,
      @NonNull AppCompatButton buttonB, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView textA, @NonNull AppCompatTextView textB) {
    this.rootView = rootView;
    // buttonA becomes btnAllow and buttonB becomes btnCancel; textA becomes tvTitle and textB
    // becomes tvDescription. bind passes them in exactly this order.
    this.btnAllow = buttonA;
    this.btnCancel = buttonB;
    this.imgIconApp = image;
    this.tvTitle = textA;
    this.tvDescription = textB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView attaches only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is written to id before its lookup, so a break reports the first missing view. For
    // example, if btnCancel is absent, the message names R.id.btnCancel even though btnAllow was
    // found.
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgIconApp;
      AppCompatImageView imgIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imgIconApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The argument order must match the constructor: the Allow button before the Cancel button,
      // and the title before the description.
      return new FragmentDialogConfirmBinding((ConstraintLayout) rootView, btnAllow, btnCancel, imgIconApp, tvTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
