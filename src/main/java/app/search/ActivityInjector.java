/*
 * Contract with one no-argument inject method that implementers use to perform injection.
 */
package app.search;

public interface ActivityInjector {
    void inject();
}
