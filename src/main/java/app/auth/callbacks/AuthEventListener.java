package app.auth.callbacks;

/**
 * Injects the auth activity's members.
 */
public abstract interface AuthEventListener {
    void injectAuthActivity();
}
