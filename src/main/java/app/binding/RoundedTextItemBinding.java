/*
 * Binds the item_demo layout, keeping its ConstraintLayout root, a RoundedImageView and a TextView
 * in final fields. Inflation goes through bind, which finds both children by id and throws with
 * the missing resource's name when either is absent.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


public final class RoundedTextItemBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView imgDemo;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvDemo;

    /**
     * Parameter order is root, image, text, and bind relies on it when it builds the instance.
     */
    public RoundedTextItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.imgDemo = roundedImageView;
        this.tvDemo = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static RoundedTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root matching layout params
        // without adding it; addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedTextItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so the message after the block names the first missing
        // view; when imgDemo is found but tvDemo is not, it names R.id.tvDemo.
        missingId: {
            id = R.id.imgDemo;
            RoundedImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
            if (imgDemo == null) {
                break missingId;
            }

            id = R.id.tvDemo;
            TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvDemo == null) {
                break missingId;
            }

            return new RoundedTextItemBinding((ConstraintLayout) rootView, imgDemo, tvDemo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
