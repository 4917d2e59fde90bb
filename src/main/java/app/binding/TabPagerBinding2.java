package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and pager of one layout. The pager type is the project's own non-swipe
 * pager, not a plain ViewPager.
 */
public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeAbleViewPager pager;

  /**
   * Stores the three views as given; no wiring between tabs and pager happens here.
   */
  public TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull NonSwipeAbleViewPager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
