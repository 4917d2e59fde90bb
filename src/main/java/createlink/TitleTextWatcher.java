/*
 * Only afterTextChanged does anything: after every edit it calls
 * CreateLinkFragment.refreshDoneState with the stored fragment. beforeTextChanged and
 * onTextChanged stay empty, and the Editable is not passed on.
 */
package createlink;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class TitleTextWatcher implements TextWatcher {
    public final CreateLinkFragment fragment;

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    public TitleTextWatcher(CreateLinkFragment createLinkFragment) {
        this.fragment = createLinkFragment;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        CreateLinkFragment.refreshDoneState(this.fragment);
    }
}
