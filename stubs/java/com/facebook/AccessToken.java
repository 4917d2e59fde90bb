// Stand-in for com.facebook.AccessToken (facebook-login, kept off the class path: Facebook Login needs
// the Facebook app or its web flow on a device). Only the member the app calls.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
