/*
 * Single no-argument injection hook that an implementing component provides.
 */
package divider;

/**
 * Injects the members of the screen part it is named after.
 */
public interface DividerViewInjector {
  void injectDividerView();
}
