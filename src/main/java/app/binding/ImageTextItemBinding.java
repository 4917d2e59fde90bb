package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding for an image and text row whose inner container is held apart from root, though it may
 * be the same view.
 */
public final class ImageTextItemBinding implements a_2 {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView text;

    /**
     * The root comes first and the container last. Both are ConstraintLayout, so an exchange
     * compiles and changes what getRoot returns.
     */
    public ImageTextItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.text = appCompatTextView;
        this.container = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
