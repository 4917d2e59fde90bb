package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding that exposes only its root, for layouts with no other views needing access.
 */
public final class EmptyRootBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    public EmptyRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
