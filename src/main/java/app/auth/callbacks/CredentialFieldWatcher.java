/*
 * Text watcher that makes the account fragment recompute its save state once after each edit to
 * the field it is attached to. The before-change and on-change hooks are empty, so each edit leads
 * to one call.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class CredentialFieldWatcher implements TextWatcher {
    /**
     * The fragment whose save state is refreshed; it is fixed at construction and held for as long
     * as the watcher is registered.
     */
    public final AccountInfoFragment this$0;

    public CredentialFieldWatcher(AccountInfoFragment accountInfoFragment) {
        this.this$0 = accountInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
        this.this$0.updateSaveState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
