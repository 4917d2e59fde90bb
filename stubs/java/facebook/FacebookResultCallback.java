// Stand-in for the Facebook login manager's result callback (which the app imports as
// facebook.FacebookResultCallback; facebook-login stays off the class path: Facebook Login needs the
// Facebook app or its web flow on a device). It hands a login's outcome to the app's FacebookCallback.
package facebook;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class FacebookResultCallback {
    private final FacebookLoginManager loginManager;
    private final FacebookCallback<LoginResult> callback;

    public FacebookResultCallback(FacebookLoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    /**
     * Never calls onError, which the SDK uses for failed logins.
     */
    void deliver(LoginResult result) {
        if (result == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(result);
        }
    }
}
