/*
 * Hook the search fragment base casts its Hilt component to, then calls once to inject.
 */
package app.search;

public interface FragmentInjector {
    void injectSearchFragment();
}
