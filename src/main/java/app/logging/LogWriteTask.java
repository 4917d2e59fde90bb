/*
 * Carries one log entry's tag, message, timestamp and payload until the deferred runs it as a
 * handler. At that point it writes them unchanged to the logger that the provider supplies.
 */
package app.logging;

import app.crash.LogPayload;
import app.inject.Deferred;
import app.inject.Provider;

/**
 * Deferred handler that writes a log entry once the logger becomes available.
 */
public final class LogWriteTask implements Deferred.DeferredHandler {
  public final String tag;
  public final String message;
  public final LogPayload payload;
  public final long timestampMillis;

  public LogWriteTask(
      String tag, String message, long timestampMillis, LogPayload payload) {
    this.tag = tag;
    this.message = message;
    this.timestampMillis = timestampMillis;
    this.payload = payload;
  }

  /**
   * The provider's value is cast to CrashlyticsLogger, so any other type fails here with a
   * ClassCastException.
   */
  @Override
  public final void handle(Provider provider) {
    ((CrashlyticsLogger) provider
        .get())
        .writeLog(tag, message, timestampMillis, payload);
  }
}
