/*
 * The fragment's generated component must implement this; ProductDetailFragmentBase casts to it
 * and calls injectFragment once.
 */
package productlink;

public interface ComponentInjector {
    void injectFragment();
}
