/*
 * Implementers inject their own members when the single no-argument method runs.
 */
package actions;

/**
 * Injects the members of the screen part it is named after.
 */
public interface InjectCallback {
  void injectInjectCallback();
}
