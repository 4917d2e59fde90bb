/*
 * Target type for the create-text fragment's generated component; CreateTextFragmentBase calls
 * injectCreateTextFragment once, on first attach.
 */
package app.board.createtext;

public interface CreateTextInjector {
    public void injectCreateTextFragment();
}
