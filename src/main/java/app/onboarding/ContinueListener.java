/*
 * One-method callback; what proceed does is up to each implementer.
 */
package app.onboarding;

public interface ContinueListener {
    void proceed();
}
