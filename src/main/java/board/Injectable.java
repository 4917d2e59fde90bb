package board;

/**
 * Injects the members of the screen part it is named after.
 */
public interface Injectable {
  void injectInjectable();
}
