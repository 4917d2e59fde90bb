package app.auth;

import remote.RemoteAuthService;

import org.jetbrains.annotations.Nullable;

/**
 * Process-wide slot for the active holder; both fields may be null.
 */
public final class SessionHolder {

    public static @Nullable SessionHolder current;
    public @Nullable RemoteAuthService session;
}
