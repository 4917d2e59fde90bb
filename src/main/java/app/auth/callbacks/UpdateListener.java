/*
 * A one-method callback used to announce that something has changed.
 */
package app.auth.callbacks;

public interface UpdateListener {
    void notifyChanged();
}
