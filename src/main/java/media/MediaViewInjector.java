/*
 * Single no-argument injection hook that an implementing component provides.
 */
package media;

/**
 * Injects the members of the screen part it is named after.
 */
public interface MediaViewInjector {
  void injectMediaView();
}
