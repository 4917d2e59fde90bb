/*
 * Single no-argument injection hook that an implementing component provides.
 */
package gallery;

/**
 * Injects the members of the screen part it is named after.
 */
public interface GalleryViewInjector {
  void injectGalleryView();
}
