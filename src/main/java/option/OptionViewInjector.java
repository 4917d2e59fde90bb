/*
 * One no-argument method; its implementer injects its own members whenever injectOptionView is
 * called.
 */
package option;

/**
 * Injects the members of the screen part it is named after.
 */
public interface OptionViewInjector {
  void injectOptionView();
}
