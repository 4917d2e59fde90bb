/*
 * A single call with no arguments or result; injection is its side effect.
 */
package boardedit;

/**
 * Injects the members of the screen part it is named after.
 */
public interface BoardEditInjectable {
  void injectBoardEditInjectable();
}
