/*
 * Binds the appearance layout, a close button and two recyclers under a ConstraintLayout root.
 * inflate creates the views and passes them to bind, which looks up each required child by id and
 * fails on the first one absent. The constructor then stores them, with iconList as a second name
 * for the first recycler.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Holds a close button and two recyclers.
 */
public final class ActivityApperanceBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final RecyclerView recyclerViewAppIcon;

    @NonNull
    public final RecyclerView recyclerViewTheme;

    /**
     * The first recycler comes before the second in the arguments.
     */
    /** The icon grid under the name the icon switch uses. */
    @NonNull
    public final RecyclerView iconList;

    public ActivityApperanceBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageButton closeButton, @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler)
    {
        this.rootLayout = rootLayout;
        this.imgBack = closeButton;
        this.recyclerViewAppIcon = firstRecycler;
        this.recyclerViewTheme = secondRecycler;
        // iconList and recyclerViewAppIcon are the same object, so an adapter set through one
        // shows through the other.
        this.iconList = firstRecycler;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }


    @NonNull
    public static ActivityApperanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached from any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApperanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root and not parent; attaching
        // happens on the next lines.
        View root = inflater.inflate(R.layout.activity_apperance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApperanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing view, and lookups
        // stop at the first absent one.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recyclerViewAppIcon;
            RecyclerView recyclerViewAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAppIcon == null) {
                break missingId;
            }

            id = R.id.recyclerViewTheme;
            RecyclerView recyclerViewTheme = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTheme == null) {
                break missingId;
            }

            // Reached only when all three views exist, and the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ActivityApperanceBinding((ConstraintLayout) rootView, imgBack, recyclerViewAppIcon, recyclerViewTheme);
        }
        // Example: with imgBack present and recyclerViewAppIcon absent, id is
        // R.id.recyclerViewAppIcon and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
