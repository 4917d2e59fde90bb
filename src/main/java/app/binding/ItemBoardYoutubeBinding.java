/*
 * Binds the item_product_youtube layout: a rounded image, a selection icon, a title and an inner
 * ConstraintLayout with id viewRoot. Both inflate overloads end in bind, which looks up the four
 * children and passes them to the constructor in the same order as its parameters. The root is
 * kept in rootLayout, and that is what getRoot returns.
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
 * Holds an avatar row with an icon, a text and a bottom layout.
 */
public final class ItemBoardYoutubeBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView imgVideo;

    @NonNull
    public final ConstraintLayout viewRoot;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final AppCompatTextView tvTitleVideo;

    /**
     * The bottom layout is the last argument.
     */
    public ItemBoardYoutubeBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView avatarImage, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        // avatarImage fills imgVideo and iconImage fills imgSelect. The rounded image comes first
        // here, unlike bindings in this package where the selection image leads.
        this.imgVideo = avatarImage;
        this.imgSelect = iconImage;
        this.tvTitleVideo = textView;
        this.viewRoot = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static ItemBoardYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new row, which bind needs. Attaching is done
        // afterwards, and only when asked.
        View root = inflater.inflate(R.layout.item_product_youtube, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardYoutubeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups start with imgVideo, so a layout missing both imgVideo and imgSelect reports
        // imgVideo. id always holds the lookup last attempted.
        missingId: {
            id = R.id.imgVideo;
            RoundedImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tvTitleVideo;
            AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVideo == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // The argument order matches the constructor: rounded image, then icon, then title,
            // then inner layout. The root cast throws ClassCastException if the layout's root is
            // not a ConstraintLayout.
            return new ItemBoardYoutubeBinding((ConstraintLayout) rootView, imgVideo, imgSelect, tvTitleVideo, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
