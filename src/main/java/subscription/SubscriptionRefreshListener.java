/*
 * Single-method callback whose implementers react to refresh().
 */
package subscription;

public interface SubscriptionRefreshListener {
    void refresh();
}
