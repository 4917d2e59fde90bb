/*
 * Wraps an already-inflated LinearLayoutCompat layout and exposes its root and one child button as
 * final fields. bind finds the button by id before casting the root, so a missing button is
 * reported before any cast is tried.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCreateBoard;

  /**
   * bind passes the same root view here as in rootView.
   */
  @NonNull
  public final LinearLayoutCompat viewRoot;

  public ActionBarBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatButton actionButton,
      @NonNull final LinearLayoutCompat contentLayout) {
    this.rootView = rootView;
    this.btnCreateBoard = actionButton;
    this.viewRoot = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id = com.jalnerex.android.obrerel.R.id.btnCreateBoard;
    // Returns null when no child under rootView carries this id, and that null becomes the
    // exception below.
    AppCompatButton btnCreateBoard = ViewBindings.findChildViewById(rootView, id);
    if (btnCreateBoard == null) {
      // getResourceName gives the id's full package:type/entry name, so the message says which
      // view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;
    return new ActionBarBinding((LinearLayoutCompat) rootView, btnCreateBoard, viewRoot);
  }
}
