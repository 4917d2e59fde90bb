/*
 * One-method interface for objects that can be told to release.
 */
package app.onboarding;

public interface Releasable {
    void release();
}
