package app.binding;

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
public final class MainPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView listA;

  @NonNull
  public final RecyclerView listB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores all fourteen views as given. groupA/groupB, listA/listB and textA/textB are same-typed
   * pairs, and textA and textB are plain TextViews while title is an AppCompatTextView.
   */
  public MainPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull Group groupA, @NonNull Group groupB, @NonNull AppCompatImageButton closeButton,
      @NonNull CircleIndicator indicator, @NonNull LinearLayoutCompat buttonBar,
      @NonNull ProgressView progress, @NonNull RecyclerView listA, @NonNull RecyclerView listB,
      @NonNull TextView textA, @NonNull AppCompatTextView title, @NonNull TextView textB,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.button = button;
    this.groupA = groupA;
    this.groupB = groupB;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.buttonBar = buttonBar;
    this.progress = progress;
    this.listA = listA;
    this.listB = listB;
    this.textA = textA;
    this.title = title;
    this.textB = textB;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
