/*
 * Declares the one injection hook that InjectableSheetBase.m0 calls on its generated component.
 */
package app.pagebutton;

public interface DialogInjectable {
    void injectDialog();
}
