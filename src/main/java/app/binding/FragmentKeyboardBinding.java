/*
 * Binds the fragment_keyboard layout, whose root is a ScrollView, to two texts, a plain View and
 * two included sections. bind finds each section's view by id and hands it to
 * ItemContentBinding.bind, then finds the remaining views and calls the constructor. inflate
 * always goes through bind. A missing id at this level ends in a NullPointerException naming it,
 * never in a partial binding.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;


/**
 * Holds a scroll view with two nested item bindings, two texts and a divider.
 */
public final class FragmentKeyboardBinding implements ViewBinding
{
    /**
     * The layout root and the value getRoot returns; bind obtains it by casting the view it
     * receives.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Built by ItemContentBinding.bind from the view under R.id.layoutInstallKeyboardUsage, not
     * stored as a view.
     */
    @NonNull
    public final ItemContentBinding layoutInstallKeyboardUsage;

    @NonNull
    public final ItemContentBinding layoutShareContentUsage;

    @NonNull
    public final AppCompatTextView tvKeyboardStatus;

    @NonNull
    public final AppCompatTextView tvSetUpNow;

    /**
     * A plain View with no subtype; bind looks it up under R.id.viewStatusCircle, and it is the
     * constructor's last argument.
     */
    @NonNull
    public final View viewStatusCircle;

    /**
     * The nested sections are bindings, not views; getRoot returns the scroll view.
     */
    public FragmentKeyboardBinding(@NonNull ScrollView scrollView, @NonNull ItemContentBinding firstSection, @NonNull ItemContentBinding secondSection, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull View divider)
    {
        this.scrollView = scrollView;
        this.layoutInstallKeyboardUsage = firstSection;
        this.layoutShareContentUsage = secondSection;
        this.tvKeyboardStatus = firstText;
        this.tvSetUpNow = secondText;
        this.viewStatusCircle = divider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return scrollView;
    }


    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forced false so the returned view is the ScrollView root that bind casts.
        View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyboardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order is the two sections, then tvKeyboardStatus, tvSetUpNow and viewStatusCircle; the
        // first null decides the reported id.
        missingId: {
            id = R.id.layoutInstallKeyboardUsage;
            View layoutInstallKeyboardUsage = ViewBindings.findChildViewById(rootView, id);
            if (layoutInstallKeyboardUsage == null) {
                break missingId;
            }
            // Runs only after the null check, so ItemContentBinding.bind always receives a found
            // view, and it runs before the next lookup starts.
            ItemContentBinding binding_layoutInstallKeyboardUsage = ItemContentBinding.bind(layoutInstallKeyboardUsage);

            id = R.id.layoutShareContentUsage;
            View layoutShareContentUsage = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareContentUsage == null) {
                break missingId;
            }
            ItemContentBinding binding_layoutShareContentUsage = ItemContentBinding.bind(layoutShareContentUsage);

            id = R.id.tvKeyboardStatus;
            AppCompatTextView tvKeyboardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyboardStatus == null) {
                break missingId;
            }

            id = R.id.tvSetUpNow;
            AppCompatTextView tvSetUpNow = ViewBindings.findChildViewById(rootView, id);
            if (tvSetUpNow == null) {
                break missingId;
            }

            id = R.id.viewStatusCircle;
            View viewStatusCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusCircle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ScrollView.
            return new FragmentKeyboardBinding((ScrollView) rootView, binding_layoutInstallKeyboardUsage, binding_layoutShareContentUsage, tvKeyboardStatus, tvSetUpNow, viewStatusCircle);
        }
        // Reached only by break; e.g. a missing tvSetUpNow yields that resource name after both
        // sections were already bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
