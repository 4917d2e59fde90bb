package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import n4.a_2;

/**
 * Holds a single frame layout, which is also the root.
 */
public final class FrameBinding implements a_2
{
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding(@NonNull FrameLayout frameLayout)
    {
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return frameLayout;
    }
}
