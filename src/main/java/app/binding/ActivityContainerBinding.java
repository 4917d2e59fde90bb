/*
 * Wraps the FrameLayout root of the activity_container layout, so callers can inflate that layout
 * or bind an existing view and reach the root through getRoot(). No child views are looked up by
 * id.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalnerex.android.obrerel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public ActivityContainerBinding(@NonNull FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a container; a root that is not a
        // FrameLayout fails at the cast below with ClassCastException.
        View inflate = layoutInflater.inflate(R.layout.activity_container, null, false);
        Objects.requireNonNull(inflate, "rootView");
        return new ActivityContainerBinding((FrameLayout) inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and attaching is left
        // to addView.
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityContainerBinding((FrameLayout) rootView);
    }
}
