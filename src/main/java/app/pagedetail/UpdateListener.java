/*
 * A single-method callback that takes no arguments and returns nothing, so it can be given as a
 * lambda.
 */
package app.pagedetail;

public interface UpdateListener {
    void onUpdate();
}
