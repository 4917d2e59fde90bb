/*
 * Refreshes the fragment's done button after every edit to the watched text field. The before and
 * during callbacks do nothing.
 */
package app.board.createvideo;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class TextChangeWatcher implements TextWatcher {
    public final CreateVideoFragment fragment;

    public TextChangeWatcher(CreateVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        CreateVideoFragment.Companion companion = CreateVideoFragment.Companion;
        // Runs after each change, including a field being cleared, so the button state matches the
        // current text.
        this.fragment.updateDoneButton();
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
