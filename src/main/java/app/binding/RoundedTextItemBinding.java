package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Binding for a rounded avatar next to a plain TextView rather than an AppCompat one.
 */
public final class RoundedTextItemBinding implements a_2 {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView text;

    /**
     * The root comes first, then the avatar, then the text. The types differ, so a misordered call
     * fails to compile.
     */
    public RoundedTextItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.avatar = roundedImageView;
        this.text = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
