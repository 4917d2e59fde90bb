/*
 * Binds the fragment_dialog_create_page_button layout: the root ConstraintLayout plus fifteen
 * required children, including two edit texts, a Group, a RecyclerView and several text and image
 * views. inflate inflates the layout and hands its root to bind. bind finds every child by ID in
 * declaration order and builds the binding. The first child that cannot be found stops the process
 * with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnerex.android.obrerel.R;

/**
 * Binding for the create-page-button dialog (fragment_dialog_create_page_button).
 */
public final class PageEditBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a ConstraintLayout so callers avoid a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText. The layout's view with ID edtLink must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtLink;

  @NonNull
  public final AppCompatEditText edtName;

  /**
   * A ConstraintLayout Group helper. It is a required child, found by ID like the others, and its
   * absence fails bind.
   */
  @NonNull
  public final Group groupTheme;

  @NonNull
  public final AppCompatImageView imgButton;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgClearLink;

  @NonNull
  public final AppCompatImageView imgCustomTheme;

  /**
   * Found under the ID recyclerViewTheme and required like every other child. No adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvExample;

  @NonNull
  public final AppCompatTextView tvSelectCountryCode;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitleButton;

  /**
   * Stores the sixteen values in field order without checks. bind is the shown caller and passes
   * each argument only after its lookup succeeded.
   */
  public PageEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edtLink, @NonNull AppCompatEditText edtName, @NonNull Group groupTheme, @NonNull AppCompatImageView imgButton, @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgClearLink, @NonNull AppCompatImageView imgCustomTheme, @NonNull RecyclerView recyclerViewTheme, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvExample, @NonNull AppCompatTextView tvSelectCountryCode, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitleButton) {
    this.rootView = rootView;
    this.edtLink = edtLink;
    this.edtName = edtName;
    this.groupTheme = groupTheme;
    this.imgButton = imgButton;
    this.imgClear = imgClear;
    this.imgClearLink = imgClearLink;
    this.imgCustomTheme = imgCustomTheme;
    this.recyclerViewTheme = recyclerViewTheme;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvError = tvError;
    this.tvExample = tvExample;
    this.tvSelectCountryCode = tvSelectCountryCode;
    this.tvTitle2 = tvTitle2;
    this.tvTitleButton = tvTitleButton;
  }

  /**
   * Overrides with the narrower ConstraintLayout return type, which Java permits for overriding
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the parent serves only for layout
    // params. Attaching happens below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_create_page_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search, so a break always leaves the ID of the earliest missing
    // view. If edtName and tvDone are both absent, edtName is reported because it is looked up
    // first.
    missingId: {
      id = R.id.edtLink;
      AppCompatEditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // Group helpers are found with the same child lookup as ordinary views, so the Group needs
      // this ID in the layout.
      id = R.id.groupTheme;
      Group groupTheme = ViewBindings.findChildViewById(rootView, id);
      if (groupTheme == null) {
        break missingId;
      }

      id = R.id.imgButton;
      AppCompatImageView imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgClearLink;
      AppCompatImageView imgClearLink = ViewBindings.findChildViewById(rootView, id);
      if (imgClearLink == null) {
        break missingId;
      }

      id = R.id.imgCustomTheme;
      AppCompatImageView imgCustomTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomTheme == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView makes the assignment throw
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.recyclerViewTheme;
      RecyclerView recyclerViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTheme == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExample;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // This child is required like the rest. A layout variant without it makes every call to bind
      // throw.
      id = R.id.tvSelectCountryCode;
      AppCompatTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      AppCompatTextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      // The arguments match the constructor order. The cast throws ClassCastException when the
      // view passed to bind is not a ConstraintLayout.
      return new PageEditBinding((ConstraintLayout) rootView, edtLink, edtName, groupTheme, imgButton, imgClear, imgClearLink, imgCustomTheme, recyclerViewTheme, tvCancel, tvDone, tvError, tvExample, tvSelectCountryCode, tvTitle2, tvTitleButton);
    }
    // Reached only by a break, so id is always a real ID that was not found. It is turned into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
