/*
 * A single no-argument hook; the implementer performs member injection when injectSearchView runs.
 */
package search;

/**
 * Injects the members of the screen part it is named after.
 */
public interface SearchViewInjector {
  void injectSearchView();
}
