package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Binding for an avatar row with an image, a text and a plain View field named dash. The field is
 * typed only as View, so any view type fits it.
 */
public final class RoundedAvatarItemBinding implements a_2 {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final View dash;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView text;

    /**
     * The dash view is the last argument, while the avatar and image come first. Because dash is
     * typed as View, passing any other view there still compiles.
     */
    public RoundedAvatarItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.root = constraintLayout;
        this.avatar = roundedImageView;
        this.image = appCompatImageView;
        this.text = appCompatTextView;
        this.dash = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
