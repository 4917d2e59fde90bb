/*
 * Single no-argument injection hook that an implementing component provides.
 */
package cover;

/**
 * Injects the members of the screen part it is named after.
 */
public interface CoverViewInjector {
  void injectCoverView();
}
