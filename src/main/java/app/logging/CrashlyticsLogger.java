/*
 * Contract for the provider and its delegate: a TokenManager lookup by name, two availability
 * checks, and a four-part log write.
 */
package app.logging;

import androidx.annotation.NonNull;

import app.crash.LogPayload;

public interface CrashlyticsLogger {

  @NonNull
  TokenManager getLogger(@NonNull String name);

  boolean isAvailable();

  boolean isLoggable(@NonNull String name);

  void writeLog(
      @NonNull String name, @NonNull String description, long timestamp, @NonNull LogPayload payload);
}
