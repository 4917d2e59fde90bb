// Stand-in for Facebook's callback manager (CallbackManager / CallbackManagerImpl, which the app
// imports as callbacks.CallbackRegistry; facebook-login stays off the class path: Facebook Login needs
// the Facebook app or its web flow on a device). It keeps the callback registered for each request
// code, and the login manager stand-in hands its result to it.
package callbacks;

import facebook.FacebookResultCallback;
import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    public enum RequestCodes {
        Login(64206);

        private final int offset;

        RequestCodes(int offset) {
            this.offset = offset;
        }

        public int requestCode() {
            return offset;
        }
    }

    private final Map<Integer, FacebookResultCallback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, FacebookResultCallback callback) {
        callbacks.put(requestCode, callback);
    }

    public FacebookResultCallback getCallback(int requestCode) {
        return callbacks.get(requestCode);
    }
}
