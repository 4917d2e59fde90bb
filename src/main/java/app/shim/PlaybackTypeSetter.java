/*
 * Passes a playback type straight to PlaybackMetrics.Builder.setPlaybackType and adds no checks of
 * its own.
 */
package app.shim;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeSetter {
  public static void setPlaybackType(PlaybackMetrics.Builder metrics, int playbackType) {
    metrics.setPlaybackType(playbackType);
  }
}
