/*
 * Binds the main layout's support image, tab strip and pager under a ConstraintLayout root.
 * inflate creates the layout, and bind finds the three children in the order image, tabs, pager
 * and throws on the first one missing. The constructor then stores them.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerex.android.obrerel.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;


/**
 * Binding for a tab strip paired with a pager and an image. The pager type's name indicates it
 * blocks swiping, so page changes would come from the tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imgSupport;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NonSwipeAbleViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The tab layout comes before the pager, but they are declared in the opposite order. The
     * types differ, so a swap fails to compile.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TabLayout tabLayout2, @NonNull NonSwipeAbleViewPager nonSwipeAbleViewPager) {
        // Assignments go by name and not by declaration order, so each field gets the argument of
        // its own type.
        this.root = constraintLayout;
        this.imgSupport = appCompatImageView;
        this.tabLayout = tabLayout2;
        this.viewPager = nonSwipeAbleViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root for bind, and the root is
        // attached to parent separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump to the error below with id still set to
        // the view it was looking for.
        missingId: {
            id = R.id.imgSupport;
            AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgSupport == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Example: if the layout lacks viewPager, id holds R.id.viewPager at the break and the
            // exception names that resource.
            id = R.id.viewPager;
            NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView itself is cast rather than looked up, so a root of another type throws
            // ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, imgSupport, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
