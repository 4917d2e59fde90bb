/*
 * Single no-argument injection hook that an implementing component provides.
 */
package domain;

/**
 * Injects the members of the screen part it is named after.
 */
public interface DomainViewInjector {
  void injectDomainView();
}
