/*
 * Binds the board-selection layout's root, a ConstraintLayout Group, a RecyclerView and two text
 * views into final fields. inflate builds the tree from R.layout.fragment_select_board and passes
 * it to bind. bind checks the four children in field order and either builds the binding or throws
 * a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Holds a group, a recycler and two texts.
 */
public final class FragmentSelectBoardBinding implements ViewBinding
{
    /**
     * Named rootLayout rather than root; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
     * it references, so toggling this field changes several views at once.
     */
    @NonNull
    public final Group grEmpty;

    @NonNull
    public final RecyclerView recyclerviewBoard;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * The group comes before the recycler in the arguments.
     */
    public FragmentSelectBoardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText)
    {
        // The group and recycler have distinct types, but firstText and secondText share one, so
        // their order alone decides that tvTitle comes before tvCancel.
        this.rootLayout = rootLayout;
        this.grEmpty = group;
        this.recyclerviewBoard = recyclerView;
        this.tvTitle = firstText;
        this.tvCancel = secondText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static FragmentSelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and attaching is done
        // below only when asked.
        View root = inflater.inflate(R.layout.fragment_select_board, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectBoardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run grEmpty, recyclerviewBoard, tvTitle, tvCancel, and the first null result
        // breaks out with id left at that view's id.
        missingId: {
            id = R.id.grEmpty;
            Group grEmpty = ViewBindings.findChildViewById(rootView, id);
            if (grEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerviewBoard;
            RecyclerView recyclerviewBoard = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewBoard == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSelectBoardBinding((ConstraintLayout) rootView, grEmpty, recyclerviewBoard, tvTitle, tvCancel);
        }
        // Reached only by break; the failed id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
