/*
 * Holds typed references to the views of the item_paywall_product layout: a constraint-layout
 * root, four text views and a bottom constraint layout. The inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by ID and builds the binding, or throws
 * naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class DetailTextBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPricePerMonth;

    @NonNull
    public final AppCompatTextView tvBestValue;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Argument order matters: the four text views are stored as tvName, tvPrice, tvPricePerMonth
     * and tvBestValue in that order, so swapping two arguments silently swaps which text each
     * field points to.
     */
    public DetailTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.tvName = firstText;
        this.tvPrice = secondText;
        this.tvPricePerMonth = thirdText;
        this.tvBestValue = fourthText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static DetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes produce no layout params until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachToRoot is false so that the
        // inflated root, not the parent, is returned. When attachToParent is true the parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_paywall_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id at the first missing view.
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPricePerMonth;
            AppCompatTextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerMonth == null) {
                break missingId;
            }

            id = R.id.tvBestValue;
            AppCompatTextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBestValue == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new DetailTextBinding((ConstraintLayout) rootView, tvName, tvPrice, tvPricePerMonth, tvBestValue, bottomLayout);
        }
        // getResourceName turns the numeric ID into its resource name, so a missing tvPrice is
        // reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
