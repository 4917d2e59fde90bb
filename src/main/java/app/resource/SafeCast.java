package app.resource;

import app.checks.Preconditions;

/** Safe type casts. */
public final class SafeCast {

  /** Returns a {@code char} holding the same value as the specified {@code long}. */
  public static char toChar(long value) {
    // The narrowing cast keeps only the low 16 bits. For example, 65536 becomes 0 and fails the
    // check.
    char result = (char) value;
    Preconditions.checkArgument("Out of range: %s", value, result == value);
    return result;
  }
}
