/*
 * A single call with no arguments or result; injection is its side effect.
 */
package buttons;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ButtonsItemInjector {
  void injectButtonsItem();
}
