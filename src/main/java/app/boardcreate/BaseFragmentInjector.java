/*
 * Component interface that HiltBaseCreateBoardFragment.m0 casts its component to, then calls once
 * to inject.
 */
package app.boardcreate;

public interface BaseFragmentInjector {
    void injectCreateBoardSheetFragment();
}
