/*
 * An interface with one no-argument method through which the implementer injects its members.
 */
package share;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ShareViewInjector {
  void injectShareView();
}
