/*
 * Holds typed references to a thumbnail image, a title text and two constraint layouts. It has no
 * inflate or bind, so callers build it through the constructor with views they already have.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ImageTextBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView imgThumb;

    @NonNull
    public final ConstraintLayout viewRoot;

    @NonNull
    public final AppCompatTextView tvTitle;

    /** The thumbnail and title under the names the started-items list uses. */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * imageView and titleView receive the same objects as imgThumb and tvTitle, and the
     * bottomLayout argument is stored as viewRoot.
     */
    public ImageTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.imgThumb = iconImage;
        this.tvTitle = textView;
        this.viewRoot = bottomLayout;
        this.imageView = iconImage;
        this.titleView = textView;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

}
