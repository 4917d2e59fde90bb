/*
 * Declares one argument-free injection hook for a video view.
 */
package video;

/**
 * Injects the members of the screen part it is named after.
 */
public interface VideoViewInjector {
  void injectVideoView();
}
