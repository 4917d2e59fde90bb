/*
 * Holds one process-wide SessionHolder and the remote auth service it carries, which callers set
 * through setApi.
 */
package app.auth;

import app.api.RemoteAuthService;

import org.jetbrains.annotations.Nullable;

public final class SessionHolder {

    public static @Nullable SessionHolder current;
    public @Nullable RemoteAuthService session;

    /** The holder in {@link #current}, made on first use. */
    public static synchronized SessionHolder getInstance() {
        // Creates a holder only while current is null; because current is public and mutable, code
        // elsewhere can replace or clear it.
        if (current == null) current = new SessionHolder();
        return current;
    }

    public void setApi(@Nullable RemoteAuthService api) {
        session = api;
    }
}
