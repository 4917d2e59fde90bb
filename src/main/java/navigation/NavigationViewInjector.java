/*
 * A single no-argument hook; the class that implements it performs the member injection when it is
 * invoked.
 */
package navigation;

/**
 * Injects the members of the screen part it is named after.
 */
public interface NavigationViewInjector {
  void injectNavigationView();
}
