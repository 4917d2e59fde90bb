/*
 * One-method interface that exposes the no-argument injectPaywall hook.
 */
package app.paywall;

public interface PaywallEntryPoint {
   void injectPaywall();
}
