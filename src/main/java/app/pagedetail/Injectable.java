/*
 * Contract that the fragment base casts its generated component to, then calls once to inject its
 * fields.
 */
package app.pagedetail;

public interface Injectable {
  void inject();
}
