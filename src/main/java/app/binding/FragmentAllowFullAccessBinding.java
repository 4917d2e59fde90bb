/*
 * Binds the fragment_allow_full_access layout, a ConstraintLayout with a settings button and a
 * text label, to typed fields. inflate builds the tree, and bind finds btnSetting and then
 * tvLater. bind returns a binding only when both exist and otherwise throws with the resource name
 * of the missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a button with its label under one ConstraintLayout root.
 */
public final class FragmentAllowFullAccessBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot as a plain View.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnSetting;

  @NonNull
  public final AppCompatTextView tvLater;

  /**
   * Assigns the three views as given; no lookup or null check happens here.
   */
  public FragmentAllowFullAccessBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatButton button, @NonNull final AppCompatTextView label) {
    this.root = root;
    this.btnSetting = button;
    this.tvLater = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentAllowFullAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true the view is added by addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentAllowFullAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_allow_full_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowFullAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null btnSetting breaks out with id still set to R.id.btnSetting, so tvLater is not looked
    // up and the message names the button.
    missingId: {
      id = R.id.btnSetting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tvLater;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type,
      // and passes the button before the label as the constructor expects.
      return new FragmentAllowFullAccessBinding((ConstraintLayout) rootView, btnSetting, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
