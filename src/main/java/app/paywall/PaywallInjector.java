/*
 * Injection hook that BaseStatefulPaywallFragment casts its component to and calls once.
 */
package app.paywall;

public interface PaywallInjector {
   void injectFragment();
}
