package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Holds the views of one layout as final fields so callers reach them without repeated lookups.
 * Every field is set once in the constructor and never changes afterwards.
 */
public final class ProductListBinding implements a_2 {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The argument order differs from the field order: root, image, list, then the three texts. A
     * caller passing views by field order would swap the image and list, which fails at the cast
     * or at runtime.
     */
    public ProductListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.recyclerView = recyclerView;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root instance on every call, which is the view the caller attaches to
        // its parent.
        return this.root;
    }
}
