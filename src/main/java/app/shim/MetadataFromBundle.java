/*
 * Rebuilds a MediaMetadata from a Bundle by copying each known field key into a
 * MediaMetadata.Builder. Text fields are read without a presence check, so a missing key leaves
 * that field null. Numeric and boolean fields are set only when their key is present. Ratings are
 * nested bundles that Rating.CREATOR decodes. The constructors ignore their arguments, and invoke
 * only casts its listener.
 */
package app.shim;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import analytics.dispatch.ListenerSet;
import media.BaseState;
import media.MediaMetadata;
import media.Rating;

/** Creates {@link MediaMetadata} instances from a {@link Bundle}. */
public final class MetadataFromBundle implements ListenerSet.Event, BaseState.Creator {
  public MetadataFromBundle() {}

  public MetadataFromBundle(TypeAdapterFactory.Reader eventTime, int value) {}

  @Override
  public BaseState fromBundle(Bundle bundle) {
    MediaMetadata.Builder builder = new MediaMetadata.Builder();
    // getCharSequence returns null for a missing key, so the text fields need no containsKey
    // check.
    builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
    builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
    builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
    builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
    builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
    builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
    builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);

    byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
    // The type is boxed, so an absent key gives null instead of the 0 that getInt returns for a
    // missing key.
    @Nullable
    Integer artworkDataType =
        bundle.containsKey(MediaMetadata.FIELD_ARTWORK_DATA_TYPE)
            ? bundle.getInt(MediaMetadata.FIELD_ARTWORK_DATA_TYPE)
            : null;
    // The artwork bytes are cloned, so the builder holds its own array and not the one stored in
    // the bundle.
    builder.artworkData = artworkData != null ? artworkData.clone() : null;
    builder.artworkDataType = artworkDataType;
    // The parcelable is cast to Uri, so a value of any other type stored under this key throws
    // ClassCastException.
    builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);

    builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
    builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
    builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
    builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
    builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
    builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
    builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);

    // Both the key and the nested bundle are checked, because a key can be present with a null
    // value. The rating is decoded only when a non-null bundle is found.
    if (bundle.containsKey(MediaMetadata.FIELD_USER_RATING)) {
      @Nullable Bundle ratingBundle = bundle.getBundle(MediaMetadata.FIELD_USER_RATING);
      if (ratingBundle != null) {
        builder.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
      }
    }
    if (bundle.containsKey(MediaMetadata.FIELD_OVERALL_RATING)) {
      @Nullable Bundle overallRatingBundle = bundle.getBundle(MediaMetadata.FIELD_OVERALL_RATING);
      if (overallRatingBundle != null) {
        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(overallRatingBundle);
      }
    }

    // getInt would return 0 for a missing key, so each numeric field is set only when its key
    // exists. Otherwise the builder keeps its own default.
    if (bundle.containsKey(MediaMetadata.FIELD_TRACK_NUMBER)) {
      builder.trackNumber = bundle.getInt(MediaMetadata.FIELD_TRACK_NUMBER);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_TRACK_COUNT)) {
      builder.totalTrackCount = bundle.getInt(MediaMetadata.FIELD_TOTAL_TRACK_COUNT);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_FOLDER_TYPE)) {
      builder.folderType = bundle.getInt(MediaMetadata.FIELD_FOLDER_TYPE);
    }
    // getBoolean would return false for a missing key, and that would look the same as an explicit
    // false. So the flag is set only when its key is present.
    if (bundle.containsKey(MediaMetadata.FIELD_IS_BROWSABLE)) {
      builder.isBrowsable = bundle.getBoolean(MediaMetadata.FIELD_IS_BROWSABLE);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_IS_PLAYABLE)) {
      builder.isPlayable = bundle.getBoolean(MediaMetadata.FIELD_IS_PLAYABLE);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_YEAR)) {
      builder.recordingYear = bundle.getInt(MediaMetadata.FIELD_RECORDING_YEAR);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_MONTH)) {
      builder.recordingMonth = bundle.getInt(MediaMetadata.FIELD_RECORDING_MONTH);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_DAY)) {
      builder.recordingDay = bundle.getInt(MediaMetadata.FIELD_RECORDING_DAY);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_YEAR)) {
      builder.releaseYear = bundle.getInt(MediaMetadata.FIELD_RELEASE_YEAR);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_MONTH)) {
      builder.releaseMonth = bundle.getInt(MediaMetadata.FIELD_RELEASE_MONTH);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_DAY)) {
      builder.releaseDay = bundle.getInt(MediaMetadata.FIELD_RELEASE_DAY);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_DISC_NUMBER)) {
      builder.discNumber = bundle.getInt(MediaMetadata.FIELD_DISC_NUMBER);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_DISC_COUNT)) {
      builder.totalDiscCount = bundle.getInt(MediaMetadata.FIELD_TOTAL_DISC_COUNT);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_MEDIA_TYPE)) {
      builder.mediaType = bundle.getInt(MediaMetadata.FIELD_MEDIA_TYPE);
    }

    // The metadata is built from the builder after every field has been copied into it.
    return new MediaMetadata(builder);
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
