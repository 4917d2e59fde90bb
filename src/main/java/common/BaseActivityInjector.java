/*
 * Single no-argument injection hook that an implementing component provides.
 */
package common;

/**
 * Injects the base activity's members.
 */
public interface BaseActivityInjector {
  void injectBaseActivity();
}
