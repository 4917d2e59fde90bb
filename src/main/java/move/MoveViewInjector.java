/*
 * Single no-argument injection hook that an implementing component provides.
 */
package move;

/**
 * Injects the members of the screen part it is named after.
 */
public interface MoveViewInjector {
  void injectMoveView();
}
