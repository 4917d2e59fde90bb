package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Holds the views of an editor bar layout; getRoot returns the root layout.
 */
public final class EditorBarBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * The parameter order differs from the field order, so callers must pass editText before
     * imageButton and avatarView.
     */
    public EditorBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton imageButton, @NonNull RoundedImageView avatarView, @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageButton = imageButton;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
