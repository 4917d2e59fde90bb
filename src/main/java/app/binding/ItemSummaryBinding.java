package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding for a layout with one image and one text inside a nested container. The root and the
 * nested container are separate fields but may refer to the same view.
 */
public final class ItemSummaryBinding implements a_2 {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView text;

    /**
     * The first layout argument becomes root and the last becomes the nested container. Swapping
     * them compiles, because both are ConstraintLayout, but silently changes which view getRoot
     * returns.
     */
    public ItemSummaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.text = appCompatTextView;
        this.constraintLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
