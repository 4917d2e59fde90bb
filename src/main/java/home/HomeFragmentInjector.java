/*
 * Single no-argument injection hook that an implementing component provides.
 */
package home;

/**
 * Injects the members of the screen part it is named after.
 */
public interface HomeFragmentInjector {
  void injectHomeFragment();
}
