/*
 * Hook that the fragment's generated component is cast to, so attaching can run injection.
 */
package app.board.folder;

public interface FragmentInjector {
    void inject();
}
