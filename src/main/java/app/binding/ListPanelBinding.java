package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List panel binding. Header and footer are both AppCompatTextView, so passing them in swapped
 * positions still compiles but wires them wrongly.
 */
public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View divider;

  public ListPanelBinding(ConstraintLayout rootView, RecyclerView itemList,
      AppCompatTextView headerText, AppCompatTextView footerText, View divider) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.headerText = headerText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Returns the outer ConstraintLayout that holds the list.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
