/*
 * Contract with one no-argument method, which LoginHiltFragment calls on its generated component.
 */
package app.auth.callbacks;

public abstract interface LoginFragmentInjector { public abstract void injectLoginFragment(); }
