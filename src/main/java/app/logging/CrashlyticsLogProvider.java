/*
 * Answers CrashlyticsLogger calls through a delegate logger that arrives later through a Deferred.
 * The query methods read the delegate atomically and fall back to a no-op answer while it is null.
 * writeLog never reads the delegate; it queues each entry as a LogWriteTask on the deferred.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import app.crash.LogPayload;
import app.inject.Deferred;
import app.paywall.PurchaseResponseListener;
import app.result.ResultWrapper;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsLogProvider implements CrashlyticsLogger {

  /**
   * A single shared instance is returned for every name until a delegate exists.
   */
  public static final NullLogger nullLogger = new NullLogger();

  /**
   * Starts as null. The AtomicReference gives readers on other threads a consistent view once a
   * logger is stored.
   */
  public final AtomicReference<CrashlyticsLogger> delegate = new AtomicReference<>(null);

  public final Deferred<CrashlyticsLogger> deferred;

  public CrashlyticsLogProvider(Deferred<CrashlyticsLogger> deferred) {
    this.deferred = deferred;
    ((ResultWrapper) deferred).add(new PurchaseResponseListener(this));
  }

  @NonNull
  @Override
  public final TokenManager getLogger(@NonNull String code) {
    CrashlyticsLogger crashlyticsLogger = delegate.get();
    // The delegate is read once into a local, so the null check and the call use the same value
    // even if it changes concurrently.
    return crashlyticsLogger == null ? nullLogger : crashlyticsLogger.getLogger(code);
  }

  @Override
  public final boolean isAvailable() {
    CrashlyticsLogger crashlyticsLogger = delegate.get();
    return crashlyticsLogger != null && crashlyticsLogger.isAvailable();
  }

  /**
   * The entry is registered with the deferred as a LogWriteTask, whose handle method passes the
   * four values to the logger taken from the provider.
   */
  @Override
  public final void writeLog(
      @NonNull String tag, @NonNull String message, long timestampMillis, @NonNull LogPayload payload) {
    Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);

    ((ResultWrapper) deferred).add(new LogWriteTask(
        tag, message, timestampMillis, payload
    ));
  }

  @Override
  public final boolean isLoggable(@NonNull String tag) {
    CrashlyticsLogger crashlyticsLogger = delegate.get();
    return crashlyticsLogger != null && crashlyticsLogger.isLoggable(tag);
  }

  /** Returned by getLogger while no logger is available yet. */
  public static final class NullLogger implements TokenManager {
  }
}
