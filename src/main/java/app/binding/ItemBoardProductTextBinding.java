/*
 * Binds the item_product_link row: a selection image plus two text views, with the layout's root
 * serving as both root and viewRoot. Rows can be built two ways. The two-argument inflate does the
 * inflation and the three lookups inline. The three-argument inflate inflates and then delegates
 * to bind, which repeats the same lookups through a labeled block. Both paths look up imgSelect,
 * tvSubTitleLink and tvTitleLink in that order and throw NullPointerException naming the first
 * missing id.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a link row with a selection image, a title and a subtitle. Unlike most bindings here
 * it also offers its own inflate factory.
 */
public final class ItemBoardProductTextBinding implements ViewBinding {
    /**
     * Both factories pass the inflated view for this field and for root alike, so the two are one
     * object.
     */
    @NonNull
    public final ConstraintLayout viewRoot;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Filled from the view with id tvSubTitleLink.
     */
    @NonNull
    public final AppCompatTextView tvContent;
    /**
     * Filled from the view with id tvTitleLink.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The subtitle is passed before the title. Both are AppCompatTextView, so swapped arguments
     * compile and only show up as text in the wrong place.
     */
    public ItemBoardProductTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgSelect = appCompatImageView;
        this.tvContent = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.viewRoot = constraintLayout2;
    }

    /**
     * The list is used only as the parent for layout parameters. The row is not attached to it, so
     * RecyclerView can add the row itself later.
     */
    @NonNull
    public static ItemBoardProductTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // attachToRoot is false because RecyclerView adds item views on its own. Attaching here
        // would give the row two parents and fail when the adapter adds it.
        View inflate = layoutInflater.inflate(R.layout.item_product_link, recyclerView, false);
        // i2 always holds the id of the most recent lookup. If a lookup returns null, the error
        // message then names exactly the view that is missing.
        int i2 = R.id.imgSelect;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
        // The nested ifs act as early exits. Each view that is found lets the next lookup run, and
        // any null drops straight to the throw below.
        if (appCompatImageView != null) {
            i2 = R.id.tvSubTitleLink;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
            if (appCompatTextView != null) {
                i2 = R.id.tvTitleLink;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                if (appCompatTextView2 != null) {
                    // The inflated root is passed twice, so root and constraintLayout are the same
                    // view object. Code that treats them as separate containers would act on one
                    // view.
                    return new ItemBoardProductTextBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, (ConstraintLayout) inflate);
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

    /**
     * Calls the three-argument overload, not the two-argument one, so the row is built through
     * bind and is not attached.
     */
    @NonNull
    public static ItemBoardProductTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardProductTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row itself. With true it would
        // return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_product_link, parent, false);
        // A true flag with a null parent reaches addView on null, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardProductTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress. Breaking out leaves it pointing at the first missing
        // view, which the lines after the block turn into a resource name for the message.
        missingId: {
            id = R.id.imgSelect;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tvSubTitleLink;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitleLink;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Passing rootView twice makes root and viewRoot one object. A root that is not a
            // ConstraintLayout throws ClassCastException here, after all three lookups have
            // passed.
            return new ItemBoardProductTextBinding((ConstraintLayout) rootView, imgSelect, tvContent, tvTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
