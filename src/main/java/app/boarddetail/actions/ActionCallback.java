/*
 * Declares a single callback with no arguments and no result, run as an action.
 */
package app.boarddetail.actions;

public interface ActionCallback {
    void onAction();
}
