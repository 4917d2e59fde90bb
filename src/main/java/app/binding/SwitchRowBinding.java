package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Holds a row with a switch, an icon, an avatar and two texts.
 */
public final class SwitchRowBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * The switch comes right after the root in the arguments.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat switchView, @NonNull AppCompatImageView iconImage, @NonNull RoundedImageView avatarImage, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText)
    {
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
