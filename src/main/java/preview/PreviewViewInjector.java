/*
 * An interface whose one no-argument method asks the implementer to inject its members.
 */
package preview;

/**
 * Injects the members of the screen part it is named after.
 */
public interface PreviewViewInjector {
  void injectPreviewView();
}
