/*
 * Hook that BasePaywallFragment casts its component to and calls once on attach.
 */
package app.paywall;

public interface PaywallReadyListener {
   void onPaywallReady();
}
