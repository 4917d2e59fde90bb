/*
 * Binds the fragment_account layout, rooted at a NestedScrollView, to twenty-two typed child
 * views: buttons, constraint groups, an avatar, a list and many text rows. bind looks every child
 * up in a fixed order and builds the binding only when all are present; otherwise it throws with
 * the first missing id. The constructor also exposes tvAccount and imgAccount a second time as
 * tvFullName and imgAvatar, so each of those pairs always shares one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnerex.android.obrerel.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the account screen (fragment_account); AccountFragment builds the same object from its own lookups.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatButton btnSignUp;

  /**
   * groupAccount, groupMore and viewGroupPremium are ConstraintLayout Group helpers. Setting
   * visibility on a Group applies it to every view the group references.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupMore;

  /**
   * imgAvatar refers to this same CircleImageView, so changes made through either name affect one
   * view.
   */
  @NonNull
  public final CircleImageView imgAccount;

  /**
   * Bound exactly as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerViewStarted;

  /**
   * Also exposed as tvFullName; both names point at the one text view found under R.id.tvAccount.
   */
  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvChangeAppearance;

  @NonNull
  public final AppCompatTextView tvCustomDomain;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvManageSubscription;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final AppCompatTextView tvReportIssue;

  @NonNull
  public final AppCompatTextView tvShareTheApp;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * viewAccount and viewPremium are bound as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewAccount;

  @NonNull
  public final Group viewGroupPremium;

  @NonNull
  public final View viewPremium;

  /** The signed-in header's name and avatar, under the names the profile refresh uses. */
  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Takes the root plus twenty-two children in the same order bind finds them. Since most are
   * AppCompatTextView, swapping two arguments still compiles but assigns views to the wrong
   * fields.
   */
  public FragmentAccountBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btnPremium, @NonNull AppCompatButton btnSignUp, @NonNull Group groupAccount, @NonNull Group groupMore, @NonNull CircleImageView imgAccount, @NonNull RecyclerView recyclerViewStarted, @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvChangeAppearance, @NonNull AppCompatTextView tvCustomDomain, @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvManageSubscription, @NonNull AppCompatTextView tvMode, @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvRateUs, @NonNull AppCompatTextView tvReportIssue, @NonNull AppCompatTextView tvShareTheApp, @NonNull AppCompatTextView tvTermsOfUse, @NonNull View viewAccount, @NonNull Group viewGroupPremium, @NonNull View viewPremium) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnSignUp = btnSignUp;
    this.groupAccount = groupAccount;
    this.groupMore = groupMore;
    this.imgAccount = imgAccount;
    this.recyclerViewStarted = recyclerViewStarted;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvChangeAppearance = tvChangeAppearance;
    this.tvCustomDomain = tvCustomDomain;
    this.tvEmail = tvEmail;
    this.tvManageSubscription = tvManageSubscription;
    this.tvMode = tvMode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchase = tvPurchase;
    this.tvRateUs = tvRateUs;
    this.tvReportIssue = tvReportIssue;
    this.tvShareTheApp = tvShareTheApp;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewAccount = viewAccount;
    this.viewGroupPremium = viewGroupPremium;
    this.viewPremium = viewPremium;
    // The two aliases are filled from parameters, not from new lookups, so they always equal
    // tvAccount and imgAccount.
    this.tvFullName = tvAccount;
    this.imgAvatar = imgAccount;
  }

  /**
   * Returns the private root with its concrete NestedScrollView type, narrowing the View that
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only for layout parameters. attachToParent true
   * adds the view via addView and needs parent to be non-null.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow constructor argument order, and id is overwritten before each one, so when a
    // break leaves the block it holds the first missing view's id. For instance, if every view up
    // to tvMode exists but tvPrivacyPolicy does not, thirteen lookups succeed and the message
    // names R.id.tvPrivacyPolicy.
    missingId: {
      id = R.id.btnPremium;
      AppCompatButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.groupAccount;
      // A Group is looked up like any other view; a missing group fails the whole bind just as a
      // missing button would.
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.groupMore;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.imgAccount;
      CircleImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.recyclerViewStarted;
      RecyclerView recyclerViewStarted = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStarted == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeAppearance;
      AppCompatTextView tvChangeAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAppearance == null) {
        break missingId;
      }

      id = R.id.tvCustomDomain;
      AppCompatTextView tvCustomDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDomain == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      AppCompatTextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvMode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      AppCompatTextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      AppCompatTextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.tvShareTheApp;
      AppCompatTextView tvShareTheApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTheApp == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      // Typed as View, so a widget of any class with this id satisfies the lookup.
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.viewGroupPremium;
      Group viewGroupPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupPremium == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      View viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root of fragment_account is not a
      // NestedScrollView.
      return new FragmentAccountBinding((NestedScrollView) rootView, btnPremium, btnSignUp, groupAccount, groupMore, imgAccount, recyclerViewStarted, tvAccount, tvAccountTitle, tvChangeAppearance, tvCustomDomain, tvEmail, tvManageSubscription, tvMode, tvPrivacyPolicy, tvPurchase, tvRateUs, tvReportIssue, tvShareTheApp, tvTermsOfUse, viewAccount, viewGroupPremium, viewPremium);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
