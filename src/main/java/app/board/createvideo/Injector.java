/*
 * Callback the Hilt base fragment invokes once, on first attach.
 */
package app.board.createvideo;

public interface Injector {
    void injectCreateVideoFragment();
}
