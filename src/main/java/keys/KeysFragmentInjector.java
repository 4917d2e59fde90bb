/*
 * Single no-argument injection hook that an implementing component provides.
 */
package keys;

/**
 * Injects the members of the screen part it is named after.
 */
public interface KeysFragmentInjector {
  void injectKeysFragment();
}
