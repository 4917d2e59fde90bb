/*
 * Single no-argument injection hook that an implementing component provides.
 */
package layout;

/**
 * Injects the members of the screen part it is named after.
 */
public interface LayoutViewInjector {
  void injectLayoutView();
}
