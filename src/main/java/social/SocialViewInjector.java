/*
 * One no-argument hook; calling it makes the implementing component inject its members.
 */
package social;

/**
 * Injects the members of the screen part it is named after.
 */
public interface SocialViewInjector {
  void injectSocialView();
}
