/*
 * Takes a Boolean and, only when it is true, blanks the stored refresh and access tokens in the
 * view model's shared preferences and then restarts the fragment at onboarding; false leaves
 * everything as it was.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTokensCallback extends Lambda implements Function1 {
    public final AccountInfoFragment $this_runCatching;

    public ClearTokensCallback(AccountInfoFragment accountInfoFragment) {
        super(1);
        this.$this_runCatching = accountInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null, and the cast throws if it is not a Boolean, so
        // nothing is cleared in either case.
        if (((Boolean) obj).booleanValue()) {
            AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
            AccountInfoFragment accountInfoFragment = this.$this_runCatching;
            SharedPreferences.Editor edit = accountInfoFragment.getViewModel().localRepository.preferences.edit();
            edit.putString("KEY_REFRESH_TOKEN", "");
            // commit writes synchronously, so the refresh token is blank on disk before the access
            // token is touched.
            edit.commit();
            SharedPreferences.Editor edit2 = accountInfoFragment.getViewModel().localRepository.preferences.edit();
            edit2.putString("KEY_ACCESS_TOKEN", "");
            edit2.commit();
            // Runs only after both commits have returned, so the restarted flow finds both tokens
            // blank.
            AccountInfoFragment.restartToOnboarding(accountInfoFragment);
        }
        return Unit.INSTANCE;
    }
}
