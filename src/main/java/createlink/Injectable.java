/*
 * CreateLinkFragmentBase casts its component to this type and calls it once to inject itself.
 */
package createlink;

public interface Injectable {
    void injectCreateLinkFragment();
}
