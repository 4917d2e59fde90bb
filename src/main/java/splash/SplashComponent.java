/*
 * A single no-argument method; the implementer answers it by injecting the splash activity's
 * members.
 */
package splash;

/**
 * Injects the splash activity's members.
 */
public interface SplashComponent {
  void injectSplashActivity();
}
