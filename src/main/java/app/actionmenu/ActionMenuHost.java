/*
 * Hilt component contract the action menu fragment casts to for injection.
 */
package app.actionmenu;

public interface ActionMenuHost {
    void injectActionMenuFragment();
}
