// Stand-in for com.facebook.FacebookException (facebook-login, kept off the class path: Facebook Login
// needs the Facebook app or its web flow on a device).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
