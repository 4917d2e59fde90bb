package app.shim;

import android.media.metrics.PlaybackMetrics;

/** Sets the stream type on a {@link PlaybackMetrics.Builder}. */
public final class StreamTypeSetter {
  /**
   * android.media.metrics exists only from API 31, so callers must run on API 31 or later.
   */
  public static void setStreamType(PlaybackMetrics.Builder metrics, int streamType) {
    metrics.setStreamType(streamType);
  }
}
