// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth, kept off
// the class path: it needs Google Play services on a device). Only the member the app calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Non-null even without requestIdToken, unlike Play services.
     */
    public String getIdToken() {
        return idToken;
    }
}
