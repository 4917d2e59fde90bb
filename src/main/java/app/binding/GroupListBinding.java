package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Holds a group, a recycler and two texts.
 */
public final class GroupListBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * The group comes before the recycler in the arguments.
     */
    public GroupListBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText)
    {
        this.rootLayout = rootLayout;
        this.group = group;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
