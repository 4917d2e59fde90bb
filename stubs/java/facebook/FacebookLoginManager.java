// Stand-in for Facebook's LoginManager (facebook-login, which the app imports as
// facebook.FacebookLoginManager; the library stays off the class path: Facebook Login needs the
// Facebook app or its web flow on a device). A login signs in the e-mail given by the system property
// "obrerel.social.email" with the access token "stub-social:<email>", which the API stand-in's
// auth/verify-social-token accepts, and hands it to the callback registered for the Login request
// code. Without the setting the login is cancelled.
package facebook;

import android.app.Activity;
import callbacks.CallbackRegistry;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class FacebookLoginManager {
    public static final String EMAIL_SETTING = "obrerel.social.email";

    private static FacebookLoginManager instance;

    public static synchronized FacebookLoginManager getInstance() {
        if (instance == null) instance = new FacebookLoginManager();
        return instance;
    }

    /**
     * The activity is unused, and the callback runs before this returns, whereas the SDK opens a
     * login screen and reports later through onActivityResult.
     */
    public void logInWithReadPermissions(Activity activity, CallbackRegistry callbackManager,
            Collection<String> permissions) {
        FacebookResultCallback callback =
                callbackManager.getCallback(CallbackRegistry.RequestCodes.Login.requestCode());
        if (callback == null) return;
        String email = System.getProperty(EMAIL_SETTING, "").trim();
        callback.deliver(email.isEmpty() ? null : new LoginResult(
                new AccessToken("stub-social:" + email), new LinkedHashSet<>(permissions)));
    }
}
