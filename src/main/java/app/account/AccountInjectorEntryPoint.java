/*
 * Single injection hook that BaseAccountFragment invokes once after attaching.
 */
package app.account;

public interface AccountInjectorEntryPoint {
   void injectAccountFragment();
}
