/*
 * Binds the item_change_image layout to a rounded image and an inner ConstraintLayout with id
 * viewRoot. inflate builds the view and passes it to bind, which fetches both children and casts
 * the root before constructing the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


/**
 * Binding for a rounded image preview inside an inner container that is separate from root.
 */
public final class ItemChangeImageBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView imgBoard;
    @NonNull
    public final ConstraintLayout viewRoot;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The first layout argument becomes root and the third becomes container. They share a type,
     * so only their position distinguishes them.
     */
    public ItemChangeImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgBoard = roundedImageView;
        this.viewRoot = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer layout, not viewRoot.
        return this.root;
    }


    @NonNull
    public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters from a container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root. true would return the parent, and
        // bind would search it instead.
        View root = inflater.inflate(R.layout.item_change_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id holds the id of the current lookup. If imgBoard is missing, the block breaks at once
        // and viewRoot is never searched, so the message names imgBoard.
        missingId: {
            id = R.id.imgBoard;
            RoundedImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
            if (imgBoard == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemChangeImageBinding((ConstraintLayout) rootView, imgBoard, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
