/*
 * An interface with one no-argument hook through which the implementer gets its members injected.
 */
package pages;

/**
 * Injects the members of the screen part it is named after.
 */
public interface PageListInjector {
  void injectPageList();
}
