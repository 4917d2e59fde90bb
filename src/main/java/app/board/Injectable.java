/*
 * Hook the board fragment base casts its Hilt component to, then calls once to inject.
 */
package app.board;

public interface Injectable {
    void injectBoardFragment();
}
