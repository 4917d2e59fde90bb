package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a horizontal or vertical action strip with one button and a content layout.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCreateBoard;

  @NonNull
  public final LinearLayoutCompat viewRoot;

  /**
   * Stores references only; the button and content layout are expected to sit inside rootView.
   */
  public ActionBarBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatButton btnCreateBoard,
      @NonNull final LinearLayoutCompat viewRoot) {
    this.rootView = rootView;
    this.btnCreateBoard = btnCreateBoard;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
