/*
 * Single no-argument injection hook that an implementing component provides.
 */
package feedback;

/**
 * Injects the members of the screen part it is named after.
 */
public interface FeedbackViewInjector {
  void injectFeedbackView();
}
