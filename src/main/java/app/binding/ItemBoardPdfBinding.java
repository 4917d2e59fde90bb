/*
 * Wraps the views of the item_product_pdf layout in final fields, so callers reach the selection
 * image, rounded avatar, title and inner layout without doing their own lookups. Both inflate
 * overloads end in bind. bind finds each child by id in a fixed order and hands the four children,
 * plus the cast root, to the constructor. The binding holds no other state, and getRoot returns
 * the view that was passed to bind.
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
 * Binding for a card with a rounded avatar, an image, a text and an inner container that may be
 * the same view as root.
 */
public final class ItemBoardPdfBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout view;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The image comes before the avatar here, unlike in RoundedAvatarItemBinding. The first layout
     * argument is root and the last is the inner container; both are ConstraintLayout, so a swap
     * compiles.
     */
    public ItemBoardPdfBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.imgSelect = appCompatImageView;
        this.avatar = roundedImageView;
        this.tvTitle = appCompatTextView;
        this.view = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static ItemBoardPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent instead
        // of the new view, and bind would then search the wrong tree. Attaching is done
        // afterwards, by hand.
        View root = inflater.inflate(R.layout.item_product_pdf, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardPdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves the missing view's
        // id behind. Lookups run in the order imgSelect, avatar, tvTitle, view. If avatar and
        // tvTitle are both absent, only avatar is reported.
        missingId: {
            id = R.id.imgSelect;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with ClassCastException rather than the missing-id message.
            return new ItemBoardPdfBinding((ConstraintLayout) rootView, imgSelect, avatar, tvTitle, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
