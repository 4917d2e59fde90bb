// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, kept off the
// class path: Google Sign-In needs Google Play services on a device). The signed-in account is the
// e-mail given by the system property "obrerel.social.email"; its ID token is "stub-social:<email>",
// which the API stand-in's auth/verify-social-token accepts. Without the setting the sign-in fails.
// The task is the served play-services-tasks one.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EMAIL_SETTING = "obrerel.social.email";

    private GoogleSignIn() {
    }

    /**
     * Ignores data, which the real call parses for the account, so the system property alone
     * decides.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = System.getProperty(EMAIL_SETTING, "").trim();
        if (email.isEmpty()) {
            return Tasks.forException(new IllegalStateException("no account: " + EMAIL_SETTING + " is not set"));
        }
        return Tasks.forResult(new GoogleSignInAccount("stub-social:" + email));
    }
}
