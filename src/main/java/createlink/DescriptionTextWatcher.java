/*
 * A TextWatcher whose only active callback, afterTextChanged, passes the held CreateLinkFragment
 * to refreshDoneState after each edit. The before and during callbacks are empty, and the edited
 * text itself is not forwarded.
 */
package createlink;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class DescriptionTextWatcher implements TextWatcher {
    public final CreateLinkFragment fragment;

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    public DescriptionTextWatcher(CreateLinkFragment createLinkFragment) {
        this.fragment = createLinkFragment;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        CreateLinkFragment.refreshDoneState(this.fragment);
    }
}
