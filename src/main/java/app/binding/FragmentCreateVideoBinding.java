/*
 * Gives typed access to the views of the fragment_create_video layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up six child views by ID and
 * passes them with the root to the constructor. The constructor keeps each view in a final field,
 * and getRoot returns the root ConstraintLayout for the caller to attach or show. bind must get
 * the root of this exact layout, because it casts that root to ConstraintLayout and throws at the
 * first ID it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;


/**
 * Holds a player view together with an edit field, a button, an image and two texts.
 */
public final class FragmentCreateVideoBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final AppCompatImageView imgVolume;

    @NonNull
    public final AppCompatTextView tvDone;

    @NonNull
    public final AppCompatTextView tvReplace;

    @NonNull
    public final PlayerView videoView;

    /**
     * The player view is the last argument.
     */
    public FragmentCreateVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton imageButton, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull PlayerView playerView)
    {
        // Arguments go into fields in parameter order. firstText becomes tvDone and secondText
        // becomes tvReplace, which is the order bind passes them in. Both are AppCompatTextView,
        // so a caller that swaps them still compiles.
        this.rootLayout = rootLayout;
        this.edtTitle = editText;
        this.imgClose = imageButton;
        this.imgVolume = imageView;
        this.tvDone = firstText;
        this.tvReplace = secondText;
        this.videoView = playerView;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the explicit addView below attaches the
        // root once inflation is done. When attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_create_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id holding the ID
        // that was not found. The code after the block turns that ID into a resource name. For
        // example, if imgVolume is absent, id holds R.id.imgVolume and the message ends with that
        // view's resource name.
        missingId: {
            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgVolume;
            AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvReplace;
            AppCompatTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
            if (tvReplace == null) {
                break missingId;
            }

            id = R.id.videoView;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // This line is reached only when all six lookups succeed. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentCreateVideoBinding((ConstraintLayout) rootView, edtTitle, imgClose, imgVolume, tvDone, tvReplace, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
