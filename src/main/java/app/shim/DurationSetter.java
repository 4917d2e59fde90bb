package app.shim;

import android.media.metrics.PlaybackMetrics;

/** Sets the media duration on a {@link PlaybackMetrics.Builder}. */
public final class DurationSetter {
  /**
   * android.media.metrics exists only from API 31, so callers must run on API 31 or later.
   */
  public static void setMediaDurationMillis(PlaybackMetrics.Builder metrics, long durationMs) {
    metrics.setMediaDurationMillis(durationMs);
  }
}
