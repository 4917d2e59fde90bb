/*
 * Enables the OTP verify button only while the input holds a non-blank value, and checks again
 * after every edit.
 */
package app.auth.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class OtpTextWatcher implements TextWatcher {
    public final OTPFragment fragment;

    public OtpTextWatcher(OTPFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        OTPFragment.Companion companion = OTPFragment.Companion;
        boolean enable;
        // Examples: null or "   " disables the button, since isBlank treats whitespace-only text
        // as blank; "12" enables it.
        if (editable != null) {
            if (!kotlin.text.StringsKt.isBlank(editable)) {
                enable = true;
            } else {
                enable = false;
            }
        } else {
            enable = false;
        }
        fragment.getBinding().btnVerifyOtp.setEnabled(enable);
    }

    /**
     * Both of these callbacks are empty; the button state is set only after each change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
