/*
 * Binds the fragment_account_info layout to typed fields. Its ConstraintLayout root holds two text
 * actions, two edit fields, a circular avatar, a back image, two more text actions and an inner
 * container. bind finds the nine children in a fixed order and fails with the name of the first
 * missing id. The constructor stores them and adds four alias fields that reuse edtName, edtEmail
 * and tvSave under other names.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a profile edit form: two titles, two inputs, two labels, a circular avatar, an icon and an
 * inner container distinct from the root.
 */
public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteAccount;

  @NonNull
  public final AppCompatTextView btnLogOut;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final CircleImageView imgAccount;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvChangeAvatar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the ten views as given. The titles, inputs and labels are same-typed pairs, and root
   * and container share a type, so every pair depends on positional order.
   */
  /** The name and e-mail fields and the save button under the names their handlers use. */
  @NonNull
  public final AppCompatEditText edtFullName;

  /**
   * Holds the same AppCompatEditText as edtName and edtFullName, so all three names reach one
   * field.
   */
  @NonNull
  public final AppCompatEditText tvFullName;

  /**
   * Refers to the edtEmail object, assigned from inputA.
   */
  @NonNull
  public final AppCompatEditText tvEmail;

  /**
   * The same AppCompatTextView as tvSave.
   */
  @NonNull
  public final AppCompatTextView saveButton;

  public FragmentAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleA, @NonNull AppCompatTextView titleB,
      @NonNull AppCompatEditText inputA, @NonNull AppCompatEditText inputB,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView labelA, @NonNull AppCompatTextView labelB,
      @NonNull ConstraintLayout container) {
    // Positional mapping: titleA and titleB go to btnDeleteAccount and btnLogOut, inputA to
    // edtEmail, inputB to edtName, and labelA and labelB to tvChangeAvatar and tvSave. bind passes
    // its lookups in this order.
    this.rootView = rootView;
    this.btnDeleteAccount = titleA;
    this.btnLogOut = titleB;
    this.edtEmail = inputA;
    this.edtName = inputB;
    this.imgAccount = avatar;
    this.imgBack = icon;
    this.tvChangeAvatar = labelA;
    this.tvSave = labelB;
    this.container = container;
    // The aliases reuse parameters, not new lookups. edtFullName and tvFullName both take inputB,
    // the view bind found as edtName; tvEmail takes inputA, and saveButton takes labelB.
    this.edtFullName = inputB;
    this.tvFullName = inputB;
    this.tvEmail = inputA;
    this.saveButton = labelB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only shapes layout parameters during inflation. attachToParent true then
   * calls parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in constructor order, and the first null leaves id on that view. A layout
    // with everything but tvSave reports R.id.tvSave after eight lookups, seven of them
    // successful.
    missingId: {
      id = R.id.btnDeleteAccount;
      AppCompatTextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      AppCompatTextView btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgAccount;
      CircleImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvChangeAvatar;
      AppCompatTextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Looked up last, so a missing container is reported only after the other eight lookups have
      // all succeeded.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new FragmentAccountInfoBinding((ConstraintLayout) rootView, btnDeleteAccount, btnLogOut, edtEmail, edtName, imgAccount, imgBack, tvChangeAvatar, tvSave, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
