package app.blocks;

/**
 * PageFragmentBase casts its component to this type and calls it once to inject itself.
 */
public interface PageInjector {
    void injectPageFragment();
}
