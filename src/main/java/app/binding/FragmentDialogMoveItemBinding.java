/*
 * Binds the fragment_dialog_move_item layout to a RecyclerView field and a TextView field under a
 * ConstraintLayout root. The static inflate methods create the tree, optionally attach it, and
 * delegate to bind. bind resolves rcvBoards and then tvCancel by id before calling the
 * constructor. Because the fields are final and non-null, a binding exists only when both children
 * were found; otherwise bind throws NullPointerException with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;


/**
 * Holds a list layout with a recycler and a text view.
 */
public final class FragmentDialogMoveItemBinding implements ViewBinding
{
    /**
     * Also the object getRoot returns; bind obtains it by casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rcvBoards;

    @NonNull
    public final TextView tvCancel;

    /**
     * The root layout is what getRoot returns.
     */
    public FragmentDialogMoveItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView)
    {
        this.rootLayout = rootLayout;
        this.rcvBoards = recyclerView;
        this.tvCancel = textView;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentDialogMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result has no parent and no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogMoveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, so this call always returns the layout
        // root and never the parent.
        View root = inflater.inflate(R.layout.fragment_dialog_move_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogMoveItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order is rcvBoards, then tvCancel; the first one missing decides the id in the
        // exception.
        missingId: {
            id = R.id.rcvBoards;
            RecyclerView rcvBoards = ViewBindings.findChildViewById(rootView, id);
            if (rcvBoards == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentDialogMoveItemBinding((ConstraintLayout) rootView, rcvBoards, tvCancel);
        }
        // getResourceName maps the int id back to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
