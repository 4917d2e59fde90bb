package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import n4.a_2;

/**
 * Binding for a scrolling screen: a CoordinatorLayout root with an app bar, collapsing toolbar,
 * pull-to-refresh, two lists, two groups and a bottom layout.
 */
public final class CoordinatorMainBinding implements a_2 {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View divider;
    @NonNull
    public final Group group;
    @NonNull
    public final Group group2;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final RecyclerView simpleRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The root is a CoordinatorLayout, not a ConstraintLayout as in most bindings here.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * This constructor takes fifteen arguments in an order unrelated to field order. Both lists
     * share a type, as do both groups and both plain views, so swapped pairs compile silently.
     */
    public CoordinatorMainBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull CollapsingToolbarLayout collapsingToolbarLayout2, @NonNull Group group3, @NonNull Group group4, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull Toolbar toolbar2, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout, @NonNull View view2) {
        this.root = coordinatorLayout;
        this.appbar = appBarLayout;
        this.content = linearLayout;
        // divider comes from the first plain View argument and shadowView from the last one.
        this.divider = view;
        this.collapsingToolbarLayout = collapsingToolbarLayout2;
        // The first Group goes to group and the second to group2. A Group controls the visibility
        // of the views it references.
        this.group = group3;
        this.group2 = group4;
        this.image = appCompatImageView;
        // The first list argument becomes recyclerView and the second becomes simpleRecyclerView.
        this.recyclerView = recyclerView2;
        this.simpleRecyclerView = recyclerView3;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.toolbar = toolbar2;
        this.tvTitle = appCompatTextView;
        // The bottom layout is the only ConstraintLayout argument, and it comes near the end,
        // after the title text.
        this.bottomLayout = constraintLayout;
        this.shadowView = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
