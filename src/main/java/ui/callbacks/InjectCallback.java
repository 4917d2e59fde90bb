/*
 * Implemented by the component; BaseDialogFragment casts its component to this type and calls
 * onInjected2 once.
 */
package ui.callbacks;

public interface InjectCallback {
    void onInjected2();
}
