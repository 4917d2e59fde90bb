package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Binding for a rounded image preview inside an inner container that is separate from root.
 */
public final class RoundedPreviewBinding implements a_2 {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The first layout argument becomes root and the third becomes container. They share a type,
     * so only their position distinguishes them.
     */
    public RoundedPreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.avatar = roundedImageView;
        this.container = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
