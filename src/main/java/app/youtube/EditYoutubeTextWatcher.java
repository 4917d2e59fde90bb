/*
 * Text watcher that asks EditYoutubeFragment to refresh its done button, through the static
 * updateDoneButton, after every edit. The before and during callbacks do nothing.
 */
package app.youtube;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class EditYoutubeTextWatcher implements TextWatcher {

    public final EditYoutubeFragment fragment;

    public EditYoutubeTextWatcher(EditYoutubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        EditYoutubeFragment.updateDoneButton(fragment);
    }
}
