package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import n4.a_2;

/**
 * Holds a player view together with an edit field, a button, an image and two texts.
 */
public final class PlayerBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final PlayerView playerView;

    /**
     * The player view is the last argument.
     */
    public PlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton imageButton, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull PlayerView playerView)
    {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
