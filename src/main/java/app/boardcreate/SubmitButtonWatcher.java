/*
 * Keeps the binding's tvDone view enabled only while the watched text is non-null and
 * kotlin.text.o_2.l returns false for it; only afterTextChanged acts.
 */
package app.boardcreate;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

import app.binding.FragmentCreateBoardBinding;

public final class SubmitButtonWatcher implements TextWatcher {

    public final FragmentCreateBoardBinding binding;

    public SubmitButtonWatcher(FragmentCreateBoardBinding chatInputBinding) {
        this.binding = chatInputBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        // Re-evaluated after every edit, so the enabled state follows the latest text; null text
        // disables the view.
        this.binding.tvDone.setEnabled(!(editable == null || kotlin.text.o_2.l(editable)));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
