/*
 * Entry point that the onboarding fragment base casts its component to for injection.
 */
package app.onboarding;

public interface OnboardingEntryPoint {
    void injectOnboarding();
}
