/*
 * Single no-argument injection hook that an implementing component provides.
 */
package mainscreen;

/**
 * Injects the main activity's members.
 */
public interface MainComponent {
  void injectMainActivity();
}
