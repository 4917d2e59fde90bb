/*
 * Wraps an inflated paragraph editor layout: an edit field, an image button, a text view and an
 * inner panel, each exposed as a final field next to the root ConstraintLayout. Both inflate
 * overloads create the tree from R.layout.fragment_create_page_paragraph and pass it to bind. bind
 * checks the four children one after another and constructs the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Comment input binding. The constructor takes the input field first and the panel last, so
 * arguments must follow the parameter list rather than the field order.
 */
public final class FragmentCreatePageParagraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final ConstraintLayout panel;

  public FragmentCreatePageParagraphBinding(ConstraintLayout rootView, AppCompatEditText inputField,
      AppCompatImageButton sendButton, AppCompatTextView counterText, ConstraintLayout panel) {
    this.rootView = rootView;
    // inputField fills edtContent, sendButton fills imgClose and counterText fills tvDone; bind
    // passes views in that same order.
    this.edtContent = inputField;
    this.imgClose = sendButton;
    this.tvDone = counterText;
    this.panel = panel;
  }

  /**
   * Returns the outer ConstraintLayout; panel is a separate inner layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentCreatePageParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching; the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePageParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_create_page_paragraph, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePageParagraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The label block lets every failed lookup share one throw. If edtContent and tvDone both
      // exist but imgClose does not, id is R.id.imgClose when the loop of checks breaks.
      id = R.id.edtContent;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentCreatePageParagraphBinding((ConstraintLayout) rootView, edtContent, imgClose, tvDone, panel);
    }
    // Only a failed lookup reaches this point; the full resource name makes the missing view easy
    // to identify in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
