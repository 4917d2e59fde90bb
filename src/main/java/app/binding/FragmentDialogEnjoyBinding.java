/*
 * Connects the fragment_dialog_enjoy layout to typed fields for its button and its image. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, then hands the root
 * to bind. bind finds each child by id and passes them to the constructor. A missing child stops
 * construction with a NullPointerException naming the id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a button with an icon under one ConstraintLayout.
 */
public final class FragmentDialogEnjoyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Stores the three views; no child lookup happens here.
   */
  public FragmentDialogEnjoyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.btnYes = button;
    this.imgClose = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentDialogEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEnjoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the layout root, not the parent, comes back for
    // bind to cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_enjoy, parent, false);
    // Calling with true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEnjoyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // child; btnYes is checked before imgClose.
    missingId: {
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentDialogEnjoyBinding((ConstraintLayout) rootView, btnYes, imgClose);
    }
    // Turns the numeric id into its resource name for the message; e.g. a layout lacking imgClose
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
