/*
 * Implements d.b_2; its a() calls injectMembers on the held AuthActivity.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AuthActivity;
import com.jalnerex.android.obrerel.ui.auth.Hilt_AuthActivity;

public final class AuthActivityInjector implements d.b_2 {
    /**
     * Typed as Hilt_AuthActivity, though the constructor accepts only an AuthActivity.
     */
    public final Hilt_AuthActivity activity;

    public AuthActivityInjector(AuthActivity activity) {
        this.activity = activity;
    }

    @Override // d.b_2
    public final void a() {
        this.activity.injectMembers();
    }
}
