/*
 * Maps reason codes 1 to 3 to their names and returns the four-character text "null" for any other
 * code. The constructor ignores its arguments, and invoke only casts its listener.
 */
package app.shim;

import analytics.dispatch.ListenerSet;

public final class ErrorCodes implements ListenerSet.Event {
  public ErrorCodes(TypeAdapterFactory.Reader eventTime, int value, long first, long second) {}

  /** Returns the name of the given reason. */
  public static String toErrorName(int reason) {
    switch (reason) {
      case 1:
        return "OK";
      case 2:
        return "BAD_CONFIG";
      case 3:
        return "AUTH_ERROR";
      default:
        return "null";
    }
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
