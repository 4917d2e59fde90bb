/*
 * Holds the root layout, title text, search field and result list of one view tree. The code here
 * only stores the references passed in and returns the root; it does no inflation or lookup of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Constructor arguments run search field before result
 * list, which is not the field order, so callers must pass them by position.
 */
public final class FragmentDialogSelectCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only assigns references; the title text comes last, after the result list.
   */
  public FragmentDialogSelectCountryBinding(ConstraintLayout rootView, AppCompatEditText searchField,
      RecyclerView resultList, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.resultList = resultList;
    this.titleText = titleText;
  }

  /**
   * The root is the outer ConstraintLayout, not any child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
