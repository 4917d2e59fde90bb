package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a text view; rootView and firstText may be the same object.
 */
public final class PageTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView firstText;

  public PageTextBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  /**
   * Returns rootView, not firstText, even when the two differ.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static PageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_detail_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PageTextBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
