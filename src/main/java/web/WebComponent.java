/*
 * Declares one argument-free injection hook for the web activity.
 */
package web;

/**
 * Injects the web activity's members.
 */
public interface WebComponent {
  void injectWebActivity();
}
