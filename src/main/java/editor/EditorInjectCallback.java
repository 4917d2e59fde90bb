/*
 * Single no-argument injection hook that an implementing component provides.
 */
package editor;

/**
 * Injects the members of the screen part it is named after.
 */
public interface EditorInjectCallback {
  void injectEditorInjectCallback();
}
