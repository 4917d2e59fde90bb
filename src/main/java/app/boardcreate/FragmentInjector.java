/*
 * Component interface that HiltCreateBoardFragment casts its component to on first attach, to
 * inject CreateBoardFragment.
 */
package app.boardcreate;

public interface FragmentInjector {
    void injectCreateBoardFragment();
}
