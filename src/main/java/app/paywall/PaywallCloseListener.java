/*
 * One-method listener interface; implementers receive onPaywallClosed with no arguments.
 */
package app.paywall;

public interface PaywallCloseListener {
   void onPaywallClosed();
}
