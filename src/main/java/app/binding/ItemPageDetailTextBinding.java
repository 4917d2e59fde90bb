/*
 * Wraps a layout whose root is itself an AppCompatTextView, so bind and every inflate overload
 * store the same view as rootView and firstText. The two-argument inflate casts the inflated root
 * itself. The other overloads go through bind, which rejects a null view and casts it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.R;

public final class ItemPageDetailTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * The same view as rootView; getSecondText returns it as well.
   */
  @NonNull
  public final AppCompatTextView firstText;

  public ItemPageDetailTextBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageDetailTextBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    // This overload uses parent only for layout params and never attaches the view to it.
    final View root = inflater.inflate(R.layout.item_page_detail_text, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    final AppCompatTextView rootView = (AppCompatTextView)root;
    return new ItemPageDetailTextBinding(rootView, rootView);
  }

  @NonNull
  public static ItemPageDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_detail_text, parent, false);
    // When attachToParent is true, a non-null parent is needed for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageDetailTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPageDetailTextBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }

  /** The text row's text under the name the page detail's adapter reads. */
  @NonNull
  public AppCompatTextView getSecondText() {
    return firstText;
  }
}
