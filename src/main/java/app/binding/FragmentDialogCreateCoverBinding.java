/*
 * Wraps the fragment_dialog_create_cover layout with no child views bound. inflate builds the
 * tree, and bind casts its root to ConstraintLayout and stores it as the only field, which getRoot
 * returns.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout that exposes only its root container, with no child views to reach.
 */
public final class FragmentDialogCreateCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentDialogCreateCoverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentDialogCreateCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_create_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateCoverBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, and casting null would succeed and store null, so
    // null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new FragmentDialogCreateCoverBinding((ConstraintLayout) rootView);
  }
}
