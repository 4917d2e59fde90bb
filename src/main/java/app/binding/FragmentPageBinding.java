package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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


/**
 * Binding for a scrolling screen: a CoordinatorLayout root with an app bar, collapsing toolbar,
 * pull-to-refresh, two lists, two groups and a bottom layout.
 */
public final class FragmentPageBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout viewSearch;
    @NonNull
    public final View divider;
    @NonNull
    public final Group grEmpty;
    @NonNull
    public final Group grSearch;
    @NonNull
    public final AppCompatImageView imgCreate;
    @NonNull
    public final RecyclerView recyclerViewPage;
    @NonNull
    public final View btnNewBlank;
    @NonNull
    public final RecyclerView recyclerviewTemplate;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvCreate;
    /**
     * The root is a CoordinatorLayout, not a ConstraintLayout as in most bindings here.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * This constructor takes fifteen arguments in an order unrelated to field order. Both lists
     * share a type, as do both groups and both plain views, so swapped pairs compile silently.
     */
    public FragmentPageBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull CollapsingToolbarLayout collapsingToolbarLayout2, @NonNull Group group3, @NonNull Group group4, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull Toolbar toolbar2, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout, @NonNull View view2) {
        this.root = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.viewSearch = linearLayout;
        // divider comes from the first plain View argument and shadowView from the last one.
        this.divider = view;
        this.collapsingToolbar = collapsingToolbarLayout2;
        // The first Group goes to group and the second to group2. A Group controls the visibility
        // of the views it references.
        this.grEmpty = group3;
        this.grSearch = group4;
        this.imgCreate = appCompatImageView;
        // The first list argument becomes recyclerView and the second becomes simpleRecyclerView.
        this.recyclerViewPage = recyclerView2;
        this.recyclerviewTemplate = recyclerView3;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.toolbar = toolbar2;
        this.tvCreate = appCompatTextView;
        // The bottom layout is the only ConstraintLayout argument, and it comes near the end,
        // after the title text.
        this.bottomPanel = constraintLayout;
        this.btnNewBlank = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.viewSearch;
            LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.grEmpty;
            Group grEmpty = ViewBindings.findChildViewById(rootView, id);
            if (grEmpty == null) {
                break missingId;
            }

            id = R.id.grSearch;
            Group grSearch = ViewBindings.findChildViewById(rootView, id);
            if (grSearch == null) {
                break missingId;
            }

            id = R.id.imgCreate;
            AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
            if (imgCreate == null) {
                break missingId;
            }

            id = R.id.recyclerViewPage;
            RecyclerView recyclerViewPage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPage == null) {
                break missingId;
            }

            id = R.id.recyclerviewTemplate;
            RecyclerView recyclerviewTemplate = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTemplate == null) {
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

            id = R.id.bottomPanel;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.btnNewBlank;
            View btnNewBlank = ViewBindings.findChildViewById(rootView, id);
            if (btnNewBlank == null) {
                break missingId;
            }

            return new FragmentPageBinding((CoordinatorLayout) rootView, appBarLayout, viewSearch, divider, collapsingToolbar, grEmpty, grSearch, imgCreate, recyclerViewPage, recyclerviewTemplate, swipeRefreshLayout, toolbar, tvCreate, bottomPanel, btnNewBlank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
