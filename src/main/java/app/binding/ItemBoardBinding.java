/*
 * Holds typed references to the views of the item_board_list layout: a constraint-layout root, a
 * rounded snapshot image and three text views. The two-argument inflate finds the children itself
 * with nested null checks, while the other inflate overloads go through bind. Both paths use the
 * same four IDs and throw a NullPointerException naming the first one missing.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoardBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout; the constructor assigns both from one argument.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    @NonNull
    public final RoundedImageView snapImage;

    @NonNull
    public final AppCompatTextView tvAlready;

    @NonNull
    public final AppCompatTextView subTitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order is root, image, already text, subtitle, title; both inflate and bind pass
     * them in that order.
     */
    public ItemBoardBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView snapImage, @NonNull AppCompatTextView alreadyText, @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText)
    {
        this.rootLayout = rootLayout;
        this.viewRoot = rootLayout;
        this.snapImage = snapImage;
        this.tvAlready = alreadyText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent)
    {
        View root = inflater.inflate(R.layout.item_board_list, parent, false);
        int id;
        id = R.id.imgSnap;
        RoundedImageView snapImage = (RoundedImageView)ViewBindings.findChildViewById(root, R.id.imgSnap);
        if(snapImage != null)
        {
            id = R.id.tvAlready;
            AppCompatTextView alreadyText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvAlready);
            if(alreadyText != null)
            {
                id = R.id.tvSubTitleSnap;
                AppCompatTextView subTitleText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvSubTitleSnap);
                if(subTitleText != null)
                {
                    id = R.id.tvTitleSnap;
                    AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvTitleSnap);
                    if(titleText != null)
                    {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout)root;
                        return new ItemBoardBinding(rootLayout, snapImage, alreadyText, subTitleText, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvAlready is missing, id still
        // holds R.id.tvAlready and the message carries its resource name.
        String missingResourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached, and its own layout_
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually, so the returned root is the
        // item view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_board_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: a missing child breaks out to the throw below with id set to that child's
        // ID, and the later lookups are skipped.
        missingId: {
            id = R.id.imgSnap;
            RoundedImageView snapImage = ViewBindings.findChildViewById(rootView, id);
            if (snapImage == null) {
                break missingId;
            }

            id = R.id.tvAlready;
            AppCompatTextView tvAlready = ViewBindings.findChildViewById(rootView, id);
            if (tvAlready == null) {
                break missingId;
            }

            id = R.id.tvSubTitleSnap;
            AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.tvTitleSnap;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four children were found; the cast needs a ConstraintLayout
            // root.
            return new ItemBoardBinding((ConstraintLayout) rootView, snapImage, tvAlready, subTitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
