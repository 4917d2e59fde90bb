/*
 * A single no-argument injection hook; it is unrelated to the onboarding listener of the same
 * name.
 */
package pages;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ResultWrapper {
  void injectResultWrapper();
}
