package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Binding for a list with a close button and a text, plus a second ConstraintLayout besides root.
 */
public final class ListItemActionBinding implements a_2 {
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView text;

    /**
     * The first layout argument is root and the last is the inner container. Both are
     * ConstraintLayout, so swapping them compiles and changes what getRoot returns.
     */
    public ListItemActionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.btnClose = appCompatImageButton;
        this.recyclerView = recyclerView2;
        this.text = appCompatTextView;
        this.constraintLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
