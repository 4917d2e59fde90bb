/*
 * Holds typed references to the views of the item_keyboard_product layout: a linear-layout root, a
 * rounded image, a title text and an inner linear layout. The inflate overloads create the layout
 * and hand its root to bind. bind finds each child by ID or throws a NullPointerException naming
 * the first one missing.
 */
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
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;


public final class ProfileRowBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order is root, image, title, content layout; contentLayout comes last here though
     * it is declared second.
     */
    public ProfileRowBinding(@NonNull LinearLayout rootLayout, @NonNull RoundedImageView imageView, @NonNull AppCompatTextView titleText, @NonNull LinearLayout contentLayout)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item view itself is returned; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_keyboard_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run image, title, content layout, and id is set before each, so a break leaves
        // it at the first missing child.
        missingId: {
            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new ProfileRowBinding((LinearLayout) rootView, imageView, titleText, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
