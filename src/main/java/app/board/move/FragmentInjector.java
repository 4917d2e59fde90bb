package app.board.move;

// Injects the dependencies of MoveItemToFolderFragment.
public interface FragmentInjector {
    /**
     * Called once per fragment, from HiltFragmentBase.onAttach, after the context wrapper is set.
     */
    void inject();
}
