/*
 * Binds the fourteen required views of the fragment_paywall layout: a pager with its circle
 * indicator, two lists, two groups, a progress view, a button bar and several texts. inflate
 * creates the tree, and bind checks each id in constructor order, throwing with the name of the
 * first missing one. Otherwise bind passes the views positionally to the constructor. Three
 * getters expose buttonBar, tvSeeALl and recyclerViewPaywall under second names and return those
 * same field objects.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalnerex.android.obrerel.ui.widget.loading.ProgressView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the main paged screen: a pager with a circle indicator, two lists, two groups, a progress
 * view and a button bar. Many fields share types, so positional order is the only thing tying each
 * field to its view.
 */
public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Group grAllFeature;

  @NonNull
  public final Group grLessFeature;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewPaywall;

  @NonNull
  public final RecyclerView recyclerviewFeatures;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final AppCompatTextView tvSeeALl;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores all fourteen views as given. groupA/groupB, listA/listB and textA/textB are same-typed
   * pairs, and textA and textB are plain TextViews while title is an AppCompatTextView.
   */
  public FragmentPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull Group groupA, @NonNull Group groupB, @NonNull AppCompatImageButton closeButton,
      @NonNull CircleIndicator indicator, @NonNull LinearLayoutCompat buttonBar,
      @NonNull ProgressView progress, @NonNull RecyclerView listA, @NonNull RecyclerView listB,
      @NonNull TextView textA, @NonNull AppCompatTextView title, @NonNull TextView textB,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnContinue = button;
    this.grAllFeature = groupA;
    this.grLessFeature = groupB;
    this.imgClose = closeButton;
    this.indicator = indicator;
    this.buttonBar = buttonBar;
    this.progressView = progress;
    // listA becomes recyclerViewPaywall, the list also returned by getRecyclerviewProducts, and
    // listB becomes recyclerviewFeatures. Swapping the two arguments would still compile.
    this.recyclerViewPaywall = listA;
    this.recyclerviewFeatures = listB;
    // textA goes to tvRedeem and textB to tvTerm, with the AppCompatTextView title between them in
    // tvSeeALl. Swapping textA and textB compiles but exchanges the two texts.
    this.tvRedeem = textA;
    this.tvSeeALl = title;
    this.tvTerm = textB;
    this.viewPager = pager;
  }

  /** The same views under the names the plan handlers (ProductsReceivedHandler, FeatureListToggle) use. */
  @NonNull
  public final LinearLayoutCompat getTermsContainer() {
    // This is the same object as buttonBar, so a change made through either name affects one
    // LinearLayoutCompat.
    return buttonBar;
  }

  @NonNull
  public final AppCompatTextView getTvSeeToggle() {
    // Returns the tvSeeALl field unchanged.
    return tvSeeALl;
  }

  @NonNull
  public final RecyclerView getRecyclerviewProducts() {
    // Returns recyclerViewPaywall, not recyclerviewFeatures.
    return recyclerViewPaywall;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params suited to that parent.
    // Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      // When attachToParent is true a parent must be given, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup sequence mirrors the constructor's parameter order. When several ids are
      // absent, the one earliest in this list is the one reported.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.grAllFeature;
      Group grAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (grAllFeature == null) {
        break missingId;
      }

      id = R.id.grLessFeature;
      Group grLessFeature = ViewBindings.findChildViewById(rootView, id);
      if (grLessFeature == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The generic lookup is cast to the variable's type when assigned. A view with this id of a
      // different class would therefore throw ClassCastException rather than break out.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaywall;
      RecyclerView recyclerViewPaywall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaywall == null) {
        break missingId;
      }

      id = R.id.recyclerviewFeatures;
      RecyclerView recyclerviewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFeatures == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvSeeALl;
      AppCompatTextView tvSeeALl = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeALl == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This call is positional. tvRedeem, tvSeeALl and tvTerm must stay in this order to land in
      // textA, title and textB, and the root is cast to ConstraintLayout.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, btnContinue, grAllFeature, grLessFeature, imgClose, indicator, buttonBar, progressView, recyclerViewPaywall, recyclerviewFeatures, tvRedeem, tvSeeALl, tvTerm, viewPager);
    }
    // For example, if every view up to indicator is found but buttonBar is not, id is
    // R.id.buttonBar when the block exits, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
