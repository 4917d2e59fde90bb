package contact;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ContactViewInjector {
  void injectContactView();
}
