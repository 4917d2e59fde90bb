package app.auth.callbacks;

/**
 * Single no-argument callback for auth events.
 */
public abstract interface AuthEventListener {
    void onEvent();
}
