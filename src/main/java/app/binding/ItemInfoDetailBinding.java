/*
 * Binds the item_info_detail layout, whose root is treated as a TextView. No children are looked
 * up.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding over two text views with no separate container.
 */
public final class ItemInfoDetailBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ItemInfoDetailBinding(TextView firstText, TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The first text view doubles as the root, so whatever is added or removed through getRoot acts
   * on that view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return firstText;
  }


  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDetailBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields, so firstText and secondText are one object, and text set
    // through either shows in the other. A root that is not a TextView throws ClassCastException.
    return new ItemInfoDetailBinding((TextView) rootView, (TextView) rootView);
  }
}
