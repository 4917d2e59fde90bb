/*
 * Re-checks the fragment's save button after every text edit by calling updateSaveButton from
 * afterTextChanged. The before and during callbacks do nothing, so the check runs once per edit,
 * on the final text.
 */
package board.pdf;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class FieldTextWatcher implements TextWatcher {

    public final CreatePdfFragment fragment;

    public FieldTextWatcher(CreatePdfFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        CreatePdfFragment.Companion companion = CreatePdfFragment.Companion;
        this.fragment.updateSaveButton();
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {

    }
}
