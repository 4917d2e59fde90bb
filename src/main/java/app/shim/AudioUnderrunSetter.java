package app.shim;

import android.media.metrics.PlaybackMetrics;

/** Sets the audio underrun count on a {@link PlaybackMetrics.Builder}. */
public final class AudioUnderrunSetter {
  /**
   * android.media.metrics exists only from API 31, so callers must run on API 31 or later.
   */
  public static void setAudioUnderrunCount(PlaybackMetrics.Builder metrics, int underrunCount) {
    metrics.setAudioUnderrunCount(underrunCount);
  }
}
