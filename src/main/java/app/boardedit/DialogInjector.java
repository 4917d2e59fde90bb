/*
 * HiltDialogFragment casts its Hilt component to this and calls injectBoardEditFragment once.
 */
package app.boardedit;

public interface DialogInjector {
   void injectBoardEditFragment();
}
