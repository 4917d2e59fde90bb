/*
 * Single no-argument injection hook that an implementing component provides.
 */
package common;

/**
 * Injects the base close activity's members.
 */
public interface ActionCallback {
  void injectBaseCloseActivity();
}
