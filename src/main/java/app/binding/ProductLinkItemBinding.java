package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;

import n4.a_2;
import n4.b_2;

/**
 * Binding for a link row with a selection image, a title and a subtitle. Unlike most bindings here
 * it also offers its own inflate factory.
 */
public final class ProductLinkItemBinding implements a_2 {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvSubTitleLink;
    @NonNull
    public final AppCompatTextView tvTitleLink;

    /**
     * The subtitle is passed before the title. Both are AppCompatTextView, so swapped arguments
     * compile and only show up as text in the wrong place.
     */
    public ProductLinkItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgSelect = appCompatImageView;
        this.tvSubTitleLink = appCompatTextView;
        this.tvTitleLink = appCompatTextView2;
        this.constraintLayout = constraintLayout2;
    }

    /**
     * The list is used only as the parent for layout parameters. The row is not attached to it, so
     * RecyclerView can add the row itself later.
     */
    @NonNull
    public static ProductLinkItemBinding inflate(@NonNull LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false because RecyclerView adds item views on its own. Attaching here
        // would give the row two parents and fail when the adapter adds it.
        View inflate = layoutInflater.inflate(R.layout.item_product_link, recyclerView, false);
        // i2 always holds the id of the most recent lookup. If a lookup returns null, the error
        // message then names exactly the view that is missing.
        int i2 = R.id.imgSelect;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.b(i2, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.tvSubTitleLink;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.b(i2, inflate);
            if (appCompatTextView != null) {
                i2 = R.id.tvTitleLink;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.b(i2, inflate);
                if (appCompatTextView2 != null) {
                    // The inflated root is passed twice, so root and constraintLayout are the same
                    // view object. Code that treats them as separate containers would act on one
                    // view.
                    return new ProductLinkItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, (ConstraintLayout) inflate);
                }
            }
        }
        // This is reached only when one of the three lookups returned null. The resource name is
        // resolved from i2, for example the title id if only the title lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
