/*
 * Single no-argument injection hook that an implementing component provides.
 */
package folder;

/**
 * Injects the members of the screen part it is named after.
 */
public interface FolderViewInjector {
  void injectFolderView();
}
