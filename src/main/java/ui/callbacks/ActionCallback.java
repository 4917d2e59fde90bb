/*
 * Callback with no arguments and no result; implementers run their action in onAction2.
 */
package ui.callbacks;

public interface ActionCallback {
    void onAction2();
}
