/*
 * Binds the item_product_folder layout to a selection image, a title and an inner ConstraintLayout
 * with id viewRoot. Both inflate overloads end in bind, which finds the three children by id,
 * casts the root and calls the constructor, whose argument order mirrors the lookup order. The
 * binding keeps only these four final references.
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


/**
 * Binding for an image and text row whose inner container is held apart from root, though it may
 * be the same view.
 */
public final class ItemFolderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout viewRoot;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The root comes first and the container last. Both are ConstraintLayout, so an exchange
     * compiles and changes what getRoot returns.
     */
    public ItemFolderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgSelect = appCompatImageView;
        this.tvTitle = appCompatTextView;
        this.viewRoot = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns root, the first constructor argument. viewRoot is a child found by id inside it.
        return this.root;
    }


    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new row itself, and bind depends on that.
        View root = inflater.inflate(R.layout.item_product_folder, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id carries the id of each lookup as it runs. A null result breaks out with that id
        // intact, so a layout without tvTitle reports tvTitle even if viewRoot is also absent.
        missingId: {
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

            id = R.id.viewRoot;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout, after all three
            // lookups succeed.
            return new ItemFolderBinding((ConstraintLayout) rootView, imgSelect, tvTitle, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
