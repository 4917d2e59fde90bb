/*
 * Wraps the fragment_dialog_base_board_edit layout, whose root is a FrameLayout and which has no
 * child views to bind. inflate builds the tree, and bind casts the root into the only field, which
 * getRoot returns.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;


/**
 * Holds a single frame layout, which is also the root.
 */
public final class FragmentDialogBaseBoardEditBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout frameLayout;

    public FragmentDialogBaseBoardEditBinding(@NonNull FrameLayout frameLayout)
    {
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return frameLayout;
    }


    @NonNull
    public static FragmentDialogBaseBoardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBaseBoardEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_base_board_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBaseBoardEditBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, and casting null would store
        // null in the field, so null is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentDialogBaseBoardEditBinding((FrameLayout) rootView);
    }
}
