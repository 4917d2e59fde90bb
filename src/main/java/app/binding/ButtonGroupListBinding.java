package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

/**
 * Binding for a list screen with two text buttons, three image buttons, two groups, a title and a
 * count.
 */
public final class ButtonGroupListBinding implements a_2 {
    @NonNull
    public final AppCompatButton btn1;
    @NonNull
    public final AppCompatButton btn2;
    @NonNull
    public final AppCompatImageButton btnAdd;
    @NonNull
    public final AppCompatImageButton btnRemove;
    @NonNull
    public final AppCompatImageButton btnSetting;
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments of the same type are assigned by position: buttons to btn1 then btn2, groups to
     * group1 then group2, image buttons to add, remove, then setting, and texts to title then
     * count.
     */
    public ButtonGroupListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull Group group3, @NonNull Group group4, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull AppCompatImageButton appCompatImageButton3, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.root = constraintLayout;
        this.btn1 = appCompatButton;
        this.btn2 = appCompatButton2;
        this.group1 = group3;
        this.group2 = group4;
        // The image button order add, remove, setting is fixed only by position, so reordered
        // arguments would wire click handlers to the wrong buttons.
        this.btnAdd = appCompatImageButton;
        this.btnRemove = appCompatImageButton2;
        this.btnSetting = appCompatImageButton3;
        this.recyclerView = recyclerView2;
        // The title is the first text argument and the count the last.
        this.tvTitle = textView;
        this.tvCount = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
