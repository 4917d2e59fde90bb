// Stand-in for the Facebook SDK start (FacebookSdk.sdkInitialize, which the app calls as
// core.AppContext.initialize; the SDK stays off the class path: Facebook Login needs the Facebook app
// or its web flow on a device). It only keeps the application context.
package core;

import android.content.Context;

public final class AppContext {
    private static Context applicationContext;

    private AppContext() {
    }

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
