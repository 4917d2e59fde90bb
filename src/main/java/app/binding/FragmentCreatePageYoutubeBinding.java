/*
 * Wraps an inflated link-preview editor layout: an edit field, an image button, a
 * RoundedImageView, a text view and a bottom ConstraintLayout beside the root. The inflate
 * overloads create the tree from R.layout.fragment_create_page_youtube and hand it to bind. bind
 * resolves the five children in order and passes them to the constructor. If any lookup returns
 * null, bind throws a NullPointerException naming that id instead.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;


/**
 * Holds the views of an editor bar layout; getRoot returns the root layout.
 */
public final class FragmentCreatePageYoutubeBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the avatarView parameter; bind supplies the RoundedImageView under
     * R.id.imgPreview.
     */
    @NonNull
    public final RoundedImageView imgPreview;

    @NonNull
    public final AppCompatEditText edtLink;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * A separate ConstraintLayout found by R.id.bottomLayout, distinct from rootLayout, which
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * The parameter order differs from the field order, so callers must pass editText before
     * imageButton and avatarView.
     */
    public FragmentCreatePageYoutubeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton imageButton, @NonNull RoundedImageView avatarView, @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        // Assignment goes by position: editText to edtLink, imageButton to imgClose, avatarView to
        // imgPreview and titleText to tvDone.
        this.edtLink = editText;
        this.imgClose = imageButton;
        this.imgPreview = avatarView;
        this.tvDone = titleText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentCreatePageYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePageYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the returned view is the layout root that
        // bind casts.
        View root = inflater.inflate(R.layout.fragment_create_page_youtube, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreatePageYoutubeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id tracks the current lookup so the throw below can name it. For example, a layout
            // lacking only tvDone breaks out with id equal to R.id.tvDone.
            id = R.id.edtLink;
            AppCompatEditText edtLink = ViewBindings.findChildViewById(rootView, id);
            if (edtLink == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            RoundedImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Arguments follow constructor order, with edtLink before imgClose and imgPreview. The
            // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentCreatePageYoutubeBinding((ConstraintLayout) rootView, edtLink, imgClose, imgPreview, tvDone, bottomLayout);
        }
        // Reached only after a break; the failed id's full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
