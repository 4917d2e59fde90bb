/*
 * A single no-argument hook; the implementing component injects its members when
 * injectParagraphView runs.
 */
package paragraph;

/**
 * Injects the members of the screen part it is named after.
 */
public interface ParagraphViewInjector {
  void injectParagraphView();
}
