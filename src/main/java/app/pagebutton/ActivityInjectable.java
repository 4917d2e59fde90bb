/*
 * Declares the one injection hook that InjectableDialogBase.m0 calls on the component it gets from
 * generatedComponent.
 */
package app.pagebutton;

public interface ActivityInjectable {
    void injectActivity();
}
