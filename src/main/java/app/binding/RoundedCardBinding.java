package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Binding for a card with a rounded avatar, an image, a text and an inner container that may be
 * the same view as root.
 */
public final class RoundedCardBinding implements a_2 {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView text;

    /**
     * The image comes before the avatar here, unlike in RoundedAvatarItemBinding. The first layout
     * argument is root and the last is the inner container; both are ConstraintLayout, so a swap
     * compiles.
     */
    public RoundedCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.avatar = roundedImageView;
        this.text = appCompatTextView;
        this.constraintLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
