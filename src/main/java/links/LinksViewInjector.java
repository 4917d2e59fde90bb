/*
 * Single no-argument injection hook that an implementing component provides.
 */
package links;

/**
 * Injects the members of the screen part it is named after.
 */
public interface LinksViewInjector {
  void injectLinksView();
}
