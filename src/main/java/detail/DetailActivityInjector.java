/*
 * Single no-argument injection hook that an implementing component provides.
 */
package detail;

/**
 * Injects the members of the screen part it is named after.
 */
public interface DetailActivityInjector {
  void injectDetailActivity();
}
