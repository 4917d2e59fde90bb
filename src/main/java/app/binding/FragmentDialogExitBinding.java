/*
 * Binds the fragment_dialog_exit layout to two typed button fields. Creation runs inflate, then
 * bind, then the constructor. inflate produces the detached root, and bind finds btnExit and then
 * btnKeepEditing by id. The constructor stores both with the root that getRoot returns. A missing
 * child ends in a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two buttons side by side under one ConstraintLayout.
 */
public final class FragmentDialogExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnKeepEditing;

  /**
   * Assigns both buttons; swapping them in a call compiles but reverses their roles.
   */
  public FragmentDialogExitBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatButton firstButton,
      @NonNull final AppCompatButton secondButton) {
    this.root = root;
    this.btnExit = firstButton;
    this.btnKeepEditing = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_exit, parent, false);
    // Attaching by hand keeps the return value the child root; parent must be non-null when this
    // flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the view that was not
    // found, so one throw site covers both buttons.
    missingId: {
      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnKeepEditing;
      AppCompatButton btnKeepEditing = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepEditing == null) {
        break missingId;
      }

      // Argument order matches the constructor: the btnExit view first, the btnKeepEditing view
      // second.
      return new FragmentDialogExitBinding((ConstraintLayout) rootView, btnExit, btnKeepEditing);
    }
    // Only reached via break; e.g. if btnExit is absent, btnKeepEditing is never searched and its
    // name does not appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
