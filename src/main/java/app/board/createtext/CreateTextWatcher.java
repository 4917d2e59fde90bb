/*
 * Re-evaluates the create-text fragment's done state after each edit to the field it watches, by
 * calling CreateTextFragment.updateDoneState once the change is applied. The before and during
 * callbacks do nothing.
 */
package app.board.createtext;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class CreateTextWatcher implements TextWatcher {
    /**
     * The fragment whose done state is refreshed; fixed at construction.
     */
    public final CreateTextFragment fragment;

    public CreateTextWatcher(CreateTextFragment createTextFragment) {
        this.fragment = createTextFragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable final CharSequence s, final int start, final int count, final int after) {
        // This method is intentionally left empty.
    }

    @Override
    public final void onTextChanged(@Nullable final CharSequence s, final int start, final int before, final int count) {
        // This method is intentionally left empty.
    }

    @Override
    public final void afterTextChanged(@Nullable final Editable s) {
        CreateTextFragment.updateDoneState(this.fragment); // Calls the static method
    }
}
