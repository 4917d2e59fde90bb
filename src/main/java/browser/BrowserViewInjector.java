/*
 * A single call with no arguments or result; injection is its side effect.
 */
package browser;

/**
 * Injects the members of the screen part it is named after.
 */
public interface BrowserViewInjector {
  void injectBrowserView();
}
