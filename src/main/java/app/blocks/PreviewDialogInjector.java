/*
 * PreviewDialogFragmentBase casts its component to this type and calls it once to inject itself.
 */
package app.blocks;

public interface PreviewDialogInjector {
    void injectPreviewDialogFragment();
}
