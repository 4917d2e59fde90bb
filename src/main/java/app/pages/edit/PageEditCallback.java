/*
 * Single-method callback whose implementers react to an onClose call.
 */
package app.pages.edit;

public interface PageEditCallback {
    void onClose();
}
