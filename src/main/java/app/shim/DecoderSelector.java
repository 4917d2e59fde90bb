/*
 * Builds one VideoTrackInfo per format of a track group and flags whether each format fits a pixel
 * cap derived from the viewport. createSelection first scans the group for the smallest format
 * whose width and height reach 98% of the box the viewport would scale it into, and uses that
 * format's pixel count as the cap. A second pass compares each format's pixel count with the cap.
 * The params and indices fields are cast to TrackSelector.Parameters and int[] on each call, so
 * they must hold those types.
 */
package app.shim;

import android.graphics.Point;

import java.io.Serializable;

import analytics.dispatch.ListenerSet;
import analytics.dispatch.MediaUtil;
import app.billing.listener.Format;
import app.billing.listener.TrackGroup;
import collect.ArrayFixedList;
import collect.Comparison;
import collect.FixedList;
import tracks.TrackSelector;

/**
 * Creates the video track infos of a {@link TrackGroup}, marking the formats that are large enough
 * for the viewport given by the {@link TrackSelector.Parameters}.
 */
public final class DecoderSelector implements ListenerSet.Event, TrackSelector.TrackInfo.Factory {
  public final Object params;
  public final Serializable indices;

  /**
   * @param params  The {@link TrackSelector.Parameters}.
   * @param indices An {@code int[]} with one value per renderer index.
   */
  public DecoderSelector(Object params, Serializable indices) {
    this.params = params;
    this.indices = indices;
  }

  @Override
  public final ArrayFixedList createSelection(
          int rendererIndex,
          TrackGroup trackGroup,
          int[] formatSupports) {
    TrackSelector.Parameters params = (TrackSelector.Parameters) this.params;
    int[] indices = (int[]) this.indices;
    Comparison<Integer> formatOrdering = TrackSelector.FORMAT_ORDERING;
    // rendererIndex must be a valid index into the indices array, or this throws.
    int rendererSupport = indices[rendererIndex];
    int viewportWidth = params.viewportWidth;
    int viewportHeight;
    int maxPixels;
    // A viewport width or height of Integer.MAX_VALUE means there is no viewport limit, so
    // maxPixels stays at Integer.MAX_VALUE and every format counts as within the viewport.
    if (viewportWidth != Integer.MAX_VALUE
            && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
      // Find the smallest format that still covers most of the viewport.
      maxPixels = Integer.MAX_VALUE;
      for (int i = 0; i < trackGroup.length; i++) {
        Format format = trackGroup.formats[i];
        int width = format.width;
        if (width > 0) {
          int height = format.height;
          if (height > 0) {
            int maxWidth;
            int maxHeight;
            // Swap the viewport dimensions if the orientation may change and differs.
            if (params.viewportOrientationMayChange
                    && (width > height) != (viewportWidth > viewportHeight)) {
              maxHeight = viewportWidth;
              maxWidth = viewportHeight;
            } else {
              maxWidth = viewportWidth;
              maxHeight = viewportHeight;
            }
            // Cross-multiplying compares aspect ratios without division. For example, a 1920x1080
            // format in a 1280x720 viewport gives 1920*720 = 1382400 against 1080*1280 = 1382400,
            // so the width-limited branch is taken.
            int scaledWidth = width * maxHeight;
            int scaledHeight = height * maxWidth;
            Point point;
            if (scaledWidth >= scaledHeight) {
              int sdkInt = MediaUtil.SDK_INT;
              // The width is fitted to the viewport and the height is scaled with the rounding
              // going up. Continuing the example, (1382400 + 1919) / 1920 = 720, which gives a box
              // of 1280x720.
              point = new Point(maxWidth, (scaledHeight + width - 1) / width);
            } else {
              int sdkInt = MediaUtil.SDK_INT;
              point = new Point((scaledWidth + height - 1) / height, maxHeight);
            }
            int pixelCount = format.width * height;
            // Each side is compared with 98% of the box, truncated to an int. Here 1280*0.98 gives
            // 1254 and 720*0.98 gives 705, so 1920x1080 qualifies, and the smallest qualifying
            // pixel count becomes maxPixels.
            if (format.width >= (int) (point.x * 0.98F)
                    && height >= (int) (point.y * 0.98F)
                    && pixelCount < maxPixels) {
              maxPixels = pixelCount;
            }
          }
        }
      }
    } else {
      maxPixels = Integer.MAX_VALUE;
    }

    FixedList.FixedIterator emptyIterator = FixedList.EMPTY_ITERATOR;
    FixedList.Builder builder = new FixedList.Builder<>();
    for (int i = 0; i < trackGroup.length; i++) {
      Format format = trackGroup.formats[i];
      int width = format.width;
      int height;
      int pixelCount;
      // A width or height of -1 marks an unknown size. Such a format gets pixelCount -1 and fits
      // only when there is no cap.
      if (width != -1 && (height = format.height) != -1) {
        pixelCount = width * height;
      } else {
        pixelCount = -1;
      }
      // When no format qualified in the first scan, the cap is still Integer.MAX_VALUE and every
      // format is marked as within the viewport.
      boolean isWithinViewport =
              maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
      // formatSupports is read at the same index as the format, so it needs at least
      // trackGroup.length entries.
      int support = formatSupports[i];
      builder.add(
              new TrackSelector.VideoTrackInfo(
                      rendererIndex, trackGroup, i, params, support, rendererSupport, isWithinViewport));
    }
    return builder.build();
  }

  @Override
  public final void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
