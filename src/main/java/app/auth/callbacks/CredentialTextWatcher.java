/*
 * Watches an edit field and, after every change, calls updateSaveState on the account fragment it
 * was built with. It does no work in the other two TextWatcher hooks.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class CredentialTextWatcher implements TextWatcher {
    /**
     * The fragment to notify; set once in the constructor and never replaced.
     */
    public final AccountInfoFragment $this_editTextWatch;

    public CredentialTextWatcher(AccountInfoFragment accountInfoFragment) {
        this.$this_editTextWatch = accountInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
        // afterTextChanged fires once the edit has been applied, so any text the fragment reads
        // during this call already includes the change.
        this.$this_editTextWatch.updateSaveState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
