/*
 * Binds the views of the fragment_board_detail layout into typed fields, including four Groups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks nineteen child
 * IDs in order and throws on the first missing one; only when all are found does it call the
 * constructor. The constructor also fills three extra fields: two that repeat views already stored
 * under other names, and tvNotification, which it finds on the root itself. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnerex.android.obrerel.R;

/**
 * Binding for the board detail screen (fragment_board_detail).
 */
public final class FragmentBoardDetailBinding implements ViewBinding {
  /**
   * Private, unlike the root fields of the other bindings here, so outside code reaches it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grActionBarSelect;

  @NonNull
  public final Group grActionBarUnselect;

  @NonNull
  public final Group grActionBoard;

  @NonNull
  public final Group grEmpty;

  @NonNull
  public final AppCompatImageView imgAddBoard;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCreate;

  @NonNull
  public final AppCompatImageView imgDetailEmpty;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final RecyclerView recyclerViewSnap;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDeleteProducts;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackground;

  /** The list and the delete label under the names the selection helpers read. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDelete;

  /** The "added N items to board" notice. */
  @NonNull
  public final AppCompatTextView tvNotification;

  public FragmentBoardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group grActionBarSelect, @NonNull Group grActionBarUnselect, @NonNull Group grActionBoard, @NonNull Group grEmpty, @NonNull AppCompatImageView imgAddBoard, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgCreate, @NonNull AppCompatImageView imgDetailEmpty, @NonNull AppCompatImageView imgMore, @NonNull RecyclerView recyclerViewSnap, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDeleteProducts, @NonNull AppCompatTextView tvMove, @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle, @NonNull View viewBackground) {
    // Fields are assigned in parameter order. Sixteen parameters share a type with others (four
    // Groups, five image views, seven text views), so a swapped argument in bind would compile and
    // wire the wrong view.
    this.rootView = rootView;
    this.grActionBarSelect = grActionBarSelect;
    this.grActionBarUnselect = grActionBarUnselect;
    this.grActionBoard = grActionBoard;
    this.grEmpty = grEmpty;
    this.imgAddBoard = imgAddBoard;
    this.imgBack = imgBack;
    this.imgCreate = imgCreate;
    this.imgDetailEmpty = imgDetailEmpty;
    this.imgMore = imgMore;
    this.recyclerViewSnap = recyclerViewSnap;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvDeleteProducts = tvDeleteProducts;
    this.tvMove = tvMove;
    this.tvProductCount = tvProductCount;
    this.tvSelectAll = tvSelectAll;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    // recyclerView and recyclerViewSnap hold the same RecyclerView object, so setting an adapter
    // or listener through either name affects the one list.
    this.recyclerView = recyclerViewSnap;
    // tvDelete is likewise the same text view as tvDeleteProducts, not a second view.
    this.tvDelete = tvDeleteProducts;
    // tvNotification is not among the IDs bind checks; it is looked up here with findViewById on
    // rootView after the other fields are set, so its value depends only on the tree bind was
    // given.
    this.tvNotification = rootView.findViewById(R.id.tvNotification);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, typed more narrowly than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so root is always the layout's own
    // top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_board_detail, parent, false);
    if (attachToParent) {
      // This branch calls addView, so attachToParent true needs a non-null parent; the
      // one-argument overload passes null but also false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that could not be
    // found; reaching the return means all nineteen were present.
    missingId: {
      id = R.id.grActionBarSelect;
      // Lookups search the descendants of rootView; the order of these steps decides which ID is
      // reported when several are absent.
      Group grActionBarSelect = ViewBindings.findChildViewById(rootView, id);
      if (grActionBarSelect == null) {
        break missingId;
      }

      id = R.id.grActionBarUnselect;
      Group grActionBarUnselect = ViewBindings.findChildViewById(rootView, id);
      if (grActionBarUnselect == null) {
        break missingId;
      }

      id = R.id.grActionBoard;
      Group grActionBoard = ViewBindings.findChildViewById(rootView, id);
      if (grActionBoard == null) {
        break missingId;
      }

      id = R.id.grEmpty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      id = R.id.imgAddBoard;
      AppCompatImageView imgAddBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddBoard == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCreate;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.imgDetailEmpty;
      AppCompatImageView imgDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailEmpty == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewSnap;
      RecyclerView recyclerViewSnap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSnap == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteProducts;
      AppCompatTextView tvDeleteProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteProducts == null) {
        break missingId;
      }

      id = R.id.tvMove;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the lookups, and a root of any other type
      // throws ClassCastException here. The argument list must stay in constructor order, in
      // particular the seven text views from tvCancel to tvTitle.
      return new FragmentBoardDetailBinding((ConstraintLayout) rootView, grActionBarSelect, grActionBarUnselect, grActionBoard, grEmpty, imgAddBoard, imgBack, imgCreate, imgDetailEmpty, imgMore, recyclerViewSnap, swipeRefreshLayout, tvCancel, tvDeleteProducts, tvMove, tvProductCount, tvSelectAll, tvShare, tvTitle, viewBackground);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing
    // view, for example one ending in id/tvMove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
