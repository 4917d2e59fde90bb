/*
 * Text watcher that asks the create-image fragment to recompute its done state after every edit.
 */
package app.create.image;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class InputTextWatcher implements TextWatcher {
    public final CreateImageFragment fragment;

    public InputTextWatcher(CreateImageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No work is done before or during a change; the fragment reacts only once the edit is
     * applied.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        CreateImageFragment.Companion companion = CreateImageFragment.Companion;
        // Runs after the edit has been written into the Editable.
        fragment.updateDoneState();
    }
}
