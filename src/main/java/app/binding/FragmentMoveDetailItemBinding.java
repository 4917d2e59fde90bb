/*
 * Wraps the views of one inflated layout in a single object: a ConstraintLayout root, a back
 * image, a list and three text views. Callers either call inflate, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * five are found does it call the constructor, so a built binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;


/**
 * Holds the views of one layout as final fields so callers reach them without repeated lookups.
 * Every field is set once in the constructor and never changes afterwards.
 */
public final class FragmentMoveDetailItemBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rcvBoards;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvBoardName;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The argument order differs from the field order: root, image, list, then the three texts. A
     * caller passing views by field order would swap the image and list, which fails at the cast
     * or at runtime.
     */
    public FragmentMoveDetailItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.imgBack = appCompatImageView;
        this.rcvBoards = recyclerView;
        this.tvTitle = appCompatTextView;
        this.tvBoardName = appCompatTextView2;
        this.tvAction = appCompatTextView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root instance on every call, which is the view the caller attaches to
        // its parent.
        return this.root;
    }


    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must add getRoot() to one itself.
     */
    @NonNull
    public static FragmentMoveDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoveDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the inflater uses parent only to build the root's
        // layout params; any attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_move_detail_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoveDetailItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of the block, id still names the missing view for the message below, and later ids are
        // never checked.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rcvBoards;
            RecyclerView rcvBoards = ViewBindings.findChildViewById(rootView, id);
            if (rcvBoards == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvBoardName;
            AppCompatTextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardName == null) {
                break missingId;
            }

            id = R.id.tvAction;
            AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout. Arguments
            // follow constructor order, with the image before the list.
            return new FragmentMoveDetailItemBinding((ConstraintLayout) rootView, imgBack, rcvBoards, tvTitle, tvBoardName, tvAction);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a layout
        // without tvAction fails after four successful lookups and is reported by that name, not
        // by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
