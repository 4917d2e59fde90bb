/*
 * No arguments or result; the board activity's members are filled as a side effect.
 */
package boarddetail;

/**
 * Injects the board activity's members.
 */
public interface BoardActionCallback {
  void injectBoardActivity();
}
