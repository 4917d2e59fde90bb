package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Holds an avatar row with an icon, a text and a bottom layout.
 */
public final class AvatarRowBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The bottom layout is the last argument.
     */
    public AvatarRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView avatarImage, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.textView = textView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
