/*
 * Binds a list-item layout made of a ConstraintLayout root, a rounded image, an image view, a text
 * view and a plain view into final fields. inflate creates the tree from
 * R.layout.item_product_image and calls bind, which finds four children by id and builds the
 * binding, or throws a NullPointerException naming the first one missing. The root is exposed
 * twice, as root and as viewRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


/**
 * Binding for an avatar row with an image, a text and a plain View field named dash. The field is
 * typed only as View, so any view type fits it.
 */
public final class ItemBoardImageBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView imgProduct;
    @NonNull
    public final View dash;
    @NonNull
    public final AppCompatImageView imgSelect;
    /**
     * Set from the same argument as viewRoot, so both fields always refer to the one root layout
     * passed in.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Unlike the other bindings, this field is not looked up by id; it is the root view itself.
     */
    @NonNull
    public final ConstraintLayout viewRoot;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The dash view is the last argument, while the avatar and image come first. Because dash is
     * typed as View, passing any other view there still compiles.
     */
    public ItemBoardImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        // A single argument fills both root and viewRoot, so the instance holds five distinct
        // views across its six fields.
        this.root = constraintLayout;
        this.viewRoot = constraintLayout;
        this.imgProduct = roundedImageView;
        this.imgSelect = appCompatImageView;
        this.tvTitle = appCompatTextView;
        this.dash = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ItemBoardImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout is item_product_image. attachToRoot stays false so that the returned
        // view is the layout root.
        View root = inflater.inflate(R.layout.item_product_image, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Four lookups run in order imgProduct, imgSelect, tvTitle, dash, and the first null
        // result breaks out with id still naming it.
        missingId: {
            id = R.id.imgProduct;
            RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Since the local is typed as View, any view declared under R.id.dash satisfies this
            // lookup.
            id = R.id.dash;
            View dash = ViewBindings.findChildViewById(rootView, id);
            if (dash == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type. The
            // same cast view then becomes both root and viewRoot in the constructor.
            return new ItemBoardImageBinding((ConstraintLayout) rootView, imgProduct, imgSelect, tvTitle, dash);
        }
        // Reached only through break. getResourceName turns the failed id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
