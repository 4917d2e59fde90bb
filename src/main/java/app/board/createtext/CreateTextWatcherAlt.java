/*
 * Behaves like CreateTextWatcher: after each text change it asks
 * CreateTextFragment.updateDoneState to recheck the fragment and ignores the earlier callbacks.
 * Acting only in afterTextChanged means the check sees the field's final text for that edit.
 */
package app.board.createtext;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class CreateTextWatcherAlt implements TextWatcher {
    public final CreateTextFragment fragment;

    public CreateTextWatcherAlt(CreateTextFragment createTextFragment) {
        this.fragment = createTextFragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(@Nullable final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable final Editable s) {
        CreateTextFragment.updateDoneState(this.fragment);
    }
}
