package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import n4.a_2;

/**
 * Binding for a layout holding one Lottie animation view inside a ConstraintLayout root.
 */
public final class LottieAnimationBinding implements a_2 {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root comes first and the animation view second. The parameter types differ, so a swap
     * fails to compile.
     */
    public LottieAnimationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
        this.animationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
