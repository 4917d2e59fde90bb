/*
 * A one-method contract; calling injectRatingView makes the implementer inject its own members.
 */
package rating;

/**
 * Injects the members of the screen part it is named after.
 */
public interface RatingViewInjector {
  void injectRatingView();
}
