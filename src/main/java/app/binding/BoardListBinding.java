package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Holds a close button and two recyclers.
 */
public final class BoardListBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    /**
     * The first recycler comes before the second in the arguments.
     */
    public BoardListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageButton closeButton, @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler)
    {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
