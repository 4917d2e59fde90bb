package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import n4.a_2;

/**
 * Holds a profile row; the root and the content are two separate linear layouts.
 */
public final class ProfileRowBinding implements a_2
{
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The content layout is the last argument, after the image and title.
     */
    public ProfileRowBinding(@NonNull LinearLayout rootLayout, @NonNull RoundedImageView imageView, @NonNull AppCompatTextView titleText, @NonNull LinearLayout contentLayout)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
