/*
 * Single-method callback interface whose implementers receive onEditFinished with no arguments.
 */
package app.pages.edit;

public interface PageEditListener {
  public void onEditFinished();
}
