package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Binding pairing a list with a text label under one ConstraintLayout root.
 */
public final class RecyclerTitleBinding implements a_2 {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The list is passed before the text, which is the reverse of the field declaration order. The
     * types differ, so a mix-up is caught at compile time.
     */
    public RecyclerTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView2;
        this.textView = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
