/*
 * Binds the fragment_image_change layout under a ConstraintLayout root: a close button, an image
 * RecyclerView, a text view and an inner ConstraintLayout. inflate produces the detached root and
 * hands it to bind. bind finds btnClose, recyclerViewImage, tvEmpty and constraintLayout in that
 * order and passes them to the constructor, with the cast root first. Any missing child stops
 * creation with a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binding for a list with a close button and a text, plus a second ConstraintLayout besides root.
 */
public final class FragmentImageChangeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton btnClose;
    /**
     * The inner layout found under R.id.constraintLayout, distinct from root; it is the
     * constructor's last argument.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerViewImage;
    /**
     * What getRoot returns; bind sets it from the view it was given, not from
     * R.id.constraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * The first layout argument is root and the last is the inner container. Both are
     * ConstraintLayout, so swapping them compiles and changes what getRoot returns.
     */
    public FragmentImageChangeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.btnClose = appCompatImageButton;
        this.recyclerViewImage = recyclerView2;
        this.tvEmpty = appCompatTextView;
        this.constraintLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static FragmentImageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view the layout root for bind to cast.
        View root = inflater.inflate(R.layout.fragment_image_change, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageChangeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search so a break reports the first missing child; the inner
        // layout is checked last, after tvEmpty.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.recyclerViewImage;
            RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewImage == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // rootView goes first and constraintLayout last; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentImageChangeBinding((ConstraintLayout) rootView, btnClose, recyclerViewImage, tvEmpty, constraintLayout);
        }
        // Converts the int id to its resource name for the message; e.g. a missing inner layout
        // reports the name of R.id.constraintLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
