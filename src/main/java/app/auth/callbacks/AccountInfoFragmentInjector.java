/*
 * Contract with one no-argument method, which AccountInfoHiltFragment calls on its generated
 * component.
 */
package app.auth.callbacks;

public abstract interface AccountInfoFragmentInjector { public abstract void injectAccountInfoFragment(); }
