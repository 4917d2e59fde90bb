/*
 * Binds the item_change_background layout to a CircleBorderView and an inner ConstraintLayout
 * found by the id viewRoot. Instances come from bind, reached directly or through inflate. bind
 * needs both children present and the root to be a ConstraintLayout.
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

import com.jalnerex.android.obrerel.ui.widget.CircleBorderView;


/**
 * Binding that puts a circular border view next to an inner ConstraintLayout that holds content.
 * It is separate from the root.
 */
public final class ItemChangeBackgroundBinding implements ViewBinding {
    @NonNull
    public final CircleBorderView imgColor;
    @NonNull
    public final ConstraintLayout viewRoot;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root and the inner container are both ConstraintLayout, so only argument position tells
     * them apart. The first becomes root, the third becomes childContainer.
     */
    public ItemChangeBackgroundBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleBorderView circleBorderView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgColor = circleBorderView;
        this.viewRoot = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer layout passed first to the constructor, never viewRoot.
        return this.root;
    }


    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root, which bind requires.
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.item_change_background, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeBackgroundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There are only two lookups: imgColor first, then viewRoot. id keeps the one being tried,
        // so a break reports exactly that id by resource name, for example imgColor when the
        // border view is absent.
        missingId: {
            id = R.id.imgColor;
            CircleBorderView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // Casting rootView assumes a ConstraintLayout root. Other root types fail here with
            // ClassCastException.
            return new ItemChangeBackgroundBinding((ConstraintLayout) rootView, imgColor, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
