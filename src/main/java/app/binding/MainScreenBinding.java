package app.binding;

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
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Seventeen views in a fixed order; swapping two of the same type, such as the icons or text
   * views, compiles but wires the wrong views.
   */
  public MainScreenBinding(@NonNull final CoordinatorLayout root,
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
    this.appBar = appBar;
    this.button = button;
    this.searchInput = searchInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.backButton = backButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.divider = divider;
  }

  /**
   * Returns the CoordinatorLayout root that hosts the app bar and scrolling content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
