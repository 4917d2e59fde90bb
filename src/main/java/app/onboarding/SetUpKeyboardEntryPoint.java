/*
 * Entry point that the keyboard set-up fragment base casts its component to for injection.
 */
package app.onboarding;

public interface SetUpKeyboardEntryPoint {
    void injectKeyboardSetup();
}
