/*
 * Implemented by ProductRecordFragment's component; onInjected is called on the fragment's first
 * attach.
 */
package ui.product;

public interface InjectCallback {
    void onInjected();
}
