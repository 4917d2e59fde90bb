package auth;

/**
 * Injects the members of the screen part it is named after.
 */
public interface AuthUpdateListener {
  void injectAuthUpdateListener();
}
