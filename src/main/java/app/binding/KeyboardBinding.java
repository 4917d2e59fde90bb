/*
 * Binds the layout_keyboard layout to one object: the root ConstraintLayout, twenty required child
 * views, and three nested bindings built from included sub-layouts. inflate inflates the layout
 * and calls bind. bind finds each child by ID in a fixed order. For the three included roots it
 * also runs the matching nested bind, so a missing child in an inclusion fails the whole binding.
 * Any missing view ends the lookup with a NullPointerException naming its resource ID.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.service.CustomKeyboard;

/**
 * Binding for the keyboard panel (layout_keyboard); KeyboardService.inflateBinding builds the same object from its own lookups.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Group helpers are looked up like ordinary children, and bind requires all three groups to be
   * present.
   */
  @NonNull
  public final Group groupBoard;

  @NonNull
  public final Group groupEmoji;

  @NonNull
  public final Group groupKeyboard;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEndLine;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgTextBack;

  @NonNull
  public final AppCompatImageView imgTextKeyboard;

  /**
   * Filled from the view with ID keyboard, not an ID matching the field name. Renaming that layout
   * ID means changing the lookup in bind.
   */
  @NonNull
  public final CustomKeyboard keyboardView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerViewBoards;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final AppCompatTextView tvBoardName;

  @NonNull
  public final AppCompatTextView tvCreateBoard;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTextBoard;

  /**
   * Holds a binding rather than a view. Its root is the child with ID viewGroupBoardEmpty, and its
   * own children are resolved by ActionBarBinding.bind.
   */
  @NonNull
  public final ActionBarBinding boardEmpty;

  /**
   * Built by IconRowBinding.bind from the child with ID viewGroupProductEmpty.
   */
  @NonNull
  public final IconRowBinding productEmpty;

  /**
   * Built by ContainerBinding.bind from the child with ID viewGroupWifiDisconnect.
   */
  @NonNull
  public final ContainerBinding wifiDisconnect;

  /**
   * Takes the twenty-four values in the same order as the fields and stores them without checks.
   * bind is the only shown caller, and it passes each argument only after confirming it exists.
   */
  public KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull Group groupBoard, @NonNull Group groupEmoji, @NonNull Group groupKeyboard, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgEndLine, @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgTextBack, @NonNull AppCompatImageView imgTextKeyboard, @NonNull CustomKeyboard keyboardView, @NonNull NavigationView navView, @NonNull RecyclerView recyclerViewBoards, @NonNull RecyclerView recyclerViewDrawer, @NonNull RecyclerView recyclerViewEmoji, @NonNull RecyclerView recyclerViewProducts, @NonNull AppCompatTextView tvBoardName, @NonNull AppCompatTextView tvCreateBoard, @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvTextBoard, @NonNull ActionBarBinding boardEmpty, @NonNull IconRowBinding productEmpty, @NonNull ContainerBinding wifiDisconnect) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.groupBoard = groupBoard;
    this.groupEmoji = groupEmoji;
    this.groupKeyboard = groupKeyboard;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgEndLine = imgEndLine;
    this.imgMenu = imgMenu;
    this.imgTextBack = imgTextBack;
    this.imgTextKeyboard = imgTextKeyboard;
    this.keyboardView = keyboardView;
    this.navView = navView;
    this.recyclerViewBoards = recyclerViewBoards;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.recyclerViewProducts = recyclerViewProducts;
    this.tvBoardName = tvBoardName;
    this.tvCreateBoard = tvCreateBoard;
    this.tvRefresh = tvRefresh;
    this.tvTextBoard = tvTextBoard;
    this.boardEmpty = boardEmpty;
    this.productEmpty = productEmpty;
    this.wifiDisconnect = wifiDisconnect;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which Java allows for an
   * overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attaching is done on the next lines. The parent
    // therefore only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and each writes its ID into id first. The reported ID is
    // always the earliest missing one: if both imgMenu and tvRefresh are absent, imgMenu is named.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.groupBoard;
      Group groupBoard = ViewBindings.findChildViewById(rootView, id);
      if (groupBoard == null) {
        break missingId;
      }

      id = R.id.groupEmoji;
      Group groupEmoji = ViewBindings.findChildViewById(rootView, id);
      if (groupEmoji == null) {
        break missingId;
      }

      id = R.id.groupKeyboard;
      Group groupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyboard == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEndLine;
      AppCompatImageView imgEndLine = ViewBindings.findChildViewById(rootView, id);
      if (imgEndLine == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgTextBack;
      AppCompatImageView imgTextBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTextBack == null) {
        break missingId;
      }

      id = R.id.imgTextKeyboard;
      AppCompatImageView imgTextKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgTextKeyboard == null) {
        break missingId;
      }

      // The ID is keyboard while the field is keyboardView. The found view must also be a
      // CustomKeyboard, or assigning the generic result fails with ClassCastException.
      id = R.id.keyboard;
      CustomKeyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoards;
      RecyclerView recyclerViewBoards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoards == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawer;
      RecyclerView recyclerViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmoji;
      RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      AppCompatTextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvCreateBoard;
      AppCompatTextView tvCreateBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBoard == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTextBoard;
      AppCompatTextView tvTextBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBoard == null) {
        break missingId;
      }

      // Here the included root only has to exist. Checking its children is left to the nested bind
      // call below.
      id = R.id.viewGroupBoardEmpty;
      View boardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boardEmpty == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining IDs are checked. An exception
      // thrown inside ActionBarBinding.bind propagates out of this method, and the product and
      // wifi lookups never run.
      ActionBarBinding binding_boardEmpty = ActionBarBinding.bind(boardEmpty);

      id = R.id.viewGroupProductEmpty;
      View productEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productEmpty == null) {
        break missingId;
      }
      // As with the board binding, a failure inside IconRowBinding.bind stops this method before
      // viewGroupWifiDisconnect is looked up.
      IconRowBinding binding_productEmpty = IconRowBinding.bind(productEmpty);

      id = R.id.viewGroupWifiDisconnect;
      View wifiDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (wifiDisconnect == null) {
        break missingId;
      }
      ContainerBinding binding_wifiDisconnect = ContainerBinding.bind(wifiDisconnect);

      // The three nested binding objects are passed in place of the raw included views. The cast
      // fails with ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new KeyboardBinding((ConstraintLayout) rootView, drawerLayout, groupBoard, groupEmoji, groupKeyboard, imgBack, imgDelete, imgEndLine, imgMenu, imgTextBack, imgTextKeyboard, keyboardView, navView, recyclerViewBoards, recyclerViewDrawer, recyclerViewEmoji, recyclerViewProducts, tvBoardName, tvCreateBoard, tvRefresh, tvTextBoard, binding_boardEmpty, binding_productEmpty, binding_wifiDisconnect);
    }
    // Reached only by a break, so id always holds a real, missing ID. getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
