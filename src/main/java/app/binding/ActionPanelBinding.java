package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding for a panel with a button, an image button, two texts, a LinearLayout container and two
 * further ConstraintLayouts besides root.
 */
public final class ActionPanelBinding implements a_2 {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootA;
    @NonNull
    public final ConstraintLayout rootB;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final AppCompatImageButton imageButton;

    /**
     * Three ConstraintLayout arguments go, in order, to root, rootA and rootB. The two TextViews
     * go to tvText1 then tvText2. Only position tells them apart, so reordering compiles
     * unnoticed.
     */
    public ActionPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayout linearLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.actionContainer = linearLayout;
        this.imageButton = appCompatImageButton;
        this.tvText1 = textView;
        this.tvText2 = textView2;
        // rootA and rootB are assigned from the last two arguments, not from the first one.
        this.rootA = constraintLayout2;
        this.rootB = constraintLayout3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
