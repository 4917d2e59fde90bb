// Stand-in for the Google Sign-In client (play-services-auth's GoogleSignInClient, which the app
// imports as signin.GoogleAuthClient; the library stays off the class path: it needs Google Play
// services on a device). Its sign-in intent goes to no real activity: the result handed back for it
// is read by the GoogleSignIn stand-in, which signs in the e-mail of "obrerel.social.email".
package signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleAuthClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Activity activity;
    private final GoogleSignInOptions options;

    public GoogleAuthClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * Targets the app's own package and ignores options, whereas the real one opens Play services'
     * sign-in screen.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName());
    }
}
