/*
 * A single call with no arguments or result; injection is its side effect.
 */
package boardlist;

/**
 * Injects the members of the screen part it is named after.
 */
public interface BoardListItemInjector {
  void injectBoardListItem();
}
