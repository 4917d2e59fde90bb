/*
 * Holds typed references to the seventeen views of the fragment_board layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller may also hand an
 * already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when every lookup succeeds. The constructor just stores what it is
 * given, and getRoot returns the CoordinatorLayout that bind received. Every field is final and
 * set once, so one instance always refers to one inflated tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Main screen binding: toolbar, app bar, search input, refresh layout and list, plus two
 * ConstraintLayout groups that toggle sets of views together.
 */
public final class FragmentBoardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast; it is the parent the other sixteen views were
   * searched under, not one of them.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnCreateEmpty;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Group grEmpty;

  @NonNull
  public final Group grIntro;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final AppCompatImageView imgCreate;

  @NonNull
  public final AppCompatImageView imgOptionMenu;

  /**
   * imgOptionMenu1 is a separate view from imgOptionMenu, found under its own ID; both are
   * AppCompatImageView, so only the constructor's parameter order keeps them apart.
   */
  @NonNull
  public final AppCompatImageView imgOptionMenu1;

  @NonNull
  public final RecyclerView recyclerviewSnapboards;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final View viewCollapse;

  /**
   * Seventeen views in a fixed order; swapping two of the same type, such as the icons or text
   * views, compiles but wires the wrong views.
   */
  public FragmentBoardBinding(@NonNull final CoordinatorLayout root,
      @NonNull final AppBarLayout appBar, @NonNull final AppCompatButton button,
      @NonNull final AppCompatEditText searchInput, @NonNull final Group firstGroup,
      @NonNull final Group secondGroup, @NonNull final AppCompatImageButton backButton,
      @NonNull final AppCompatImageView firstIcon, @NonNull final AppCompatImageView secondIcon,
      @NonNull final AppCompatImageView thirdIcon, @NonNull final RecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final Toolbar toolbar,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final ConstraintLayout container, @NonNull final View divider) {
    this.root = root;
    this.appBarLayout = appBar;
    this.btnCreateEmpty = button;
    this.edtSearch = searchInput;
    // firstGroup goes to grEmpty and secondGroup to grIntro; the two Group parameters share a
    // type, so this order must match bind's argument list.
    this.grEmpty = firstGroup;
    this.grIntro = secondGroup;
    // The parameter named backButton fills imgClose; bind passes the view found under
    // R.id.imgClose in this slot.
    this.imgClose = backButton;
    this.imgCreate = firstIcon;
    this.imgOptionMenu = secondIcon;
    this.imgOptionMenu1 = thirdIcon;
    this.recyclerviewSnapboards = recyclerView;
    this.swipeRefreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCreate = titleText;
    this.tvLearnMore = subtitleText;
    this.viewSearch = container;
    this.viewCollapse = divider;
  }

  /**
   * Returns the CoordinatorLayout root that hosts the app bar and scrolling content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than
    // parent; attaching is done by hand below so that bind still receives the inflated view.
    View root = inflater.inflate(R.layout.fragment_board, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null for addView to
      // be called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched, so
    // the code after it can name the missing view; reaching the return inside means every view was
    // found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the ID; a null result means the
      // layout in use has no view under that ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateEmpty;
      AppCompatButton btnCreateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEmpty == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.grEmpty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      id = R.id.grIntro;
      Group grIntro = ViewBindings.findChildViewById(rootView, id);
      if (grIntro == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCreate;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.imgOptionMenu;
      AppCompatImageView imgOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenu == null) {
        break missingId;
      }

      id = R.id.imgOptionMenu1;
      AppCompatImageView imgOptionMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenu1 == null) {
        break missingId;
      }

      id = R.id.recyclerviewSnapboards;
      RecyclerView recyclerviewSnapboards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSnapboards == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      AppCompatTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewCollapse;
      View viewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapse == null) {
        break missingId;
      }

      // The cast assumes rootView is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed. Arguments follow constructor
      // order, so imgCreate, imgOptionMenu and imgOptionMenu1 fill the three icon slots in that
      // order.
      return new FragmentBoardBinding((CoordinatorLayout) rootView, appBarLayout, btnCreateEmpty, edtSearch, grEmpty, grIntro, imgClose, imgCreate, imgOptionMenu, imgOptionMenu1, recyclerviewSnapboards, swipeRefreshLayout, toolbar, tvCreate, tvLearnMore, viewSearch, viewCollapse);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/edtSearch, so the message says which view was missing; lookups run in order, so only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
