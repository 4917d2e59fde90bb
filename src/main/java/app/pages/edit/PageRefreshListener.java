/*
 * Single-method listener whose implementers react to an onRefresh call.
 */
package app.pages.edit;

public interface PageRefreshListener {
    void onRefresh();
}
