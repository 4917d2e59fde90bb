/*
 * An interface with one no-argument hook; the implementer injects its members when it is called.
 */
package profile;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ProfileViewInjector {
  void injectProfileView();
}
