/*
 * Declares one no-argument injection method for the page search activity.
 */
package app.pages.search;

/**
 * Injects the page search activity's members.
 */
public interface PageSearchComponent {
  void injectPageSearchActivity();
}
