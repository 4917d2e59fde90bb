/*
 * InjectableFragment casts its Hilt component to this and calls injectBoardDetailContainer once.
 */
package app.boardedit;

public interface ActivityInjector {
   void injectBoardDetailContainer();
}
