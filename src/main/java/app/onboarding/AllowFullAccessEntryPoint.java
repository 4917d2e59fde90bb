/*
 * Entry point that the full-access fragment base casts its component to for member injection.
 */
package app.onboarding;

public interface AllowFullAccessEntryPoint {
    void injectAllowFullAccess();
}
