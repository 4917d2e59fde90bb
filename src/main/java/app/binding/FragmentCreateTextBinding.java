/*
 * Wraps an inflated text editor layout with two edit fields, an image button, a text view and an
 * inner ConstraintLayout beside the root. Both inflate overloads create the tree from
 * R.layout.fragment_create_text and call bind. bind looks up the five children in a fixed order
 * and passes them to the constructor. If any lookup returns null, it throws a NullPointerException
 * naming that missing id.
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


/**
 * Holds two edit fields, a button and a text.
 */
public final class FragmentCreateTextBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvDone;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final AppCompatEditText edtContent;

    /**
     * Found by R.id.viewRoot and passed in as bottomLayout; getRoot returns rootLayout instead,
     * not this view.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * The edits come first in the arguments, then the button and the text.
     */
    public FragmentCreateTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText firstEdit, @NonNull AppCompatEditText secondEdit, @NonNull AppCompatImageButton button, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        // firstEdit becomes edtTitle and secondEdit edtContent. bind passes them in that order, so
        // swapping the two arguments compiles but exchanges what the fields hold.
        this.edtTitle = firstEdit;
        this.edtContent = secondEdit;
        this.imgClose = button;
        this.tvDone = textView;
        this.viewRoot = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_create_text, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is updated before each lookup so the failure path can name it. For example, a
            // layout lacking only viewRoot breaks out with id equal to R.id.viewRoot.
            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.edtContent;
            AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            // edtTitle is passed before edtContent to match firstEdit and secondEdit. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            return new FragmentCreateTextBinding((ConstraintLayout) rootView, edtTitle, edtContent, imgClose, tvDone, viewRoot);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
