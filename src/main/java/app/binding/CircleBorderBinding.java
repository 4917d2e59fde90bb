package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerex.android.obrerel.ui.widget.CircleBorderView;

import n4.a_2;

/**
 * Binding that puts a circular border view next to an inner ConstraintLayout that holds content.
 * It is separate from the root.
 */
public final class CircleBorderBinding implements a_2 {
    @NonNull
    public final CircleBorderView borderView;
    @NonNull
    public final ConstraintLayout childContainer;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root and the inner container are both ConstraintLayout, so only argument position tells
     * them apart. The first becomes root, the third becomes childContainer.
     */
    public CircleBorderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleBorderView circleBorderView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.borderView = circleBorderView;
        this.childContainer = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
