package app.shim;

import androidx.annotation.Nullable;

import analytics.dispatch.MediaUtil;
import app.billing.listener.MediaTimeline;
import app.callbacks.MediaSource;

import java.util.HashMap;
import java.util.Random;

/**
 * Tracks the media periods of the current timeline and the currently playing period.
 *
 * <p>Instances of this class assign a unique identifier to each media period that exists in the
 * current timeline. The identifier is also closely associated with their placement in the timeline,
 * so that the listener receiving these events can associate them with specific media items.
 */
public final class MediaPeriodTracker {

  /** The window. */
  public final MediaTimeline.Window window;

  /** The period. */
  public final MediaTimeline.Period period;

  /** The media period holders, keyed by uid. */
  public final HashMap<String, MediaPeriodHolder> holders;

  /** The timeline. */
  public MediaTimeline timeline;

  /** The callback that listens to media period updates. */
  public SessionListener callback;

  /** The current media period reported by the player, or null if none is reported. */
  @Nullable public String currentId;

  /** The largest {@link MediaPeriodHolder#sequenceNumber} that has been committed. */
  public long lastCommittedSeq;

  /** Creates an empty tracker. */
  public MediaPeriodTracker() {
    // Every holder lookup for the current period reuses this one Window and Period, so their
    // contents only hold until the next timeline call.
    window = new MediaTimeline.Window();
    period = new MediaTimeline.Period();
    holders = new HashMap<>();
    timeline = MediaTimeline.EMPTY;
    // -1 means nothing has been committed yet, so the first accepted sequence number is
    // lastCommittedSeq + 1 = 0.
    lastCommittedSeq = -1;
  }

  /** Updates the current media period for the given event. */
  public final void updatePlayback(TypeAdapterFactory.Reader info) {
    // An empty timeline ends the current period. Its sequence number is committed and the current
    // id cleared, and no holder is created.
    if (info.timeline.isEmpty()) {
      if (currentId != null) {
        MediaPeriodHolder holder = holders.get(currentId);
        updateLastCommitted(holder);
      }
      return;
    }
    // Read before getOrCreateHolder moves currentId, so the check below compares against the
    // period that was playing before this event.
    MediaPeriodHolder previousHolder = holders.get(currentId);
    MediaPeriodHolder holder = getOrCreateHolder(info.windowIndex, info.mediaPeriodId);
    currentId = holder.uid;

    updateCallback(info);

    MediaSource.MediaPeriodId currentMediaPeriodId = info.mediaPeriodId;
    if (currentMediaPeriodId != null && currentMediaPeriodId.isAd()) {
      long windowSequenceNumber = currentMediaPeriodId.windowSequenceNumber;
      // Runs only when the ad differs from the previous holder's sequence number, ad group or ad
      // index, so repeated events for the same ad add nothing.
      if (previousHolder == null
          || previousHolder.sequenceNumber != windowSequenceNumber
          || previousHolder.mediaPeriodId == null
          || previousHolder.mediaPeriodId.adGroupIndex != currentMediaPeriodId.adGroupIndex
          || previousHolder.mediaPeriodId.adIndexInAdGroup != currentMediaPeriodId.adIndexInAdGroup) {

        getOrCreateHolder(
            info.windowIndex,
            new MediaSource.MediaPeriodId(windowSequenceNumber, currentMediaPeriodId.periodUid));
        callback.getClass();
      }
    }
  }

  /** Creates or updates the holders for the given event and reports the active one. */
  public final synchronized void updateCallback(TypeAdapterFactory.Reader info) {
    callback.getClass();
    MediaTimeline timeline = info.timeline;
    if (timeline.isEmpty()) {
      return;
    }

    // Ignore events for periods before the current one, and events for another window while the
    // current holder has no sequence number yet.
    MediaSource.MediaPeriodId mediaPeriodId = info.mediaPeriodId;
    if (mediaPeriodId != null) {
      long sequenceNumber = mediaPeriodId.windowSequenceNumber;
      MediaPeriodHolder currentHolder = this.holders.get(currentId);
      long currentSequenceNumber;
      if (currentHolder == null || currentHolder.sequenceNumber == -1) {
        // With no current sequence number, anything from the period after the last commit is
        // accepted. For example, if lastCommittedSeq is 4, events with sequence number below 5 are
        // dropped.
        currentSequenceNumber = lastCommittedSeq + 1;
      } else {
        currentSequenceNumber = currentHolder.sequenceNumber;
      }
      if (sequenceNumber < currentSequenceNumber) {
        return;
      }
      currentHolder = this.holders.get(currentId);
      // A current holder still lacking a sequence number blocks events for other windows until one
      // is assigned to it.
      if (currentHolder != null &&
              currentHolder.sequenceNumber == -1 &&
              currentHolder.index != info.windowIndex) {
        return;
      }
    }

    MediaPeriodHolder holder = getOrCreateHolder(info.windowIndex, info.mediaPeriodId);
    if (currentId == null) {
      currentId = holder.uid;
    }
    if (info.mediaPeriodId != null && info.mediaPeriodId.isAd()) {
      MediaSource.MediaPeriodId mediaPeriodId2 = info.mediaPeriodId;
      // This id has no ad index, so all ads of one group share this holder and it is prepared only
      // once.
      MediaPeriodHolder mediaPeriodHolder =
          getOrCreateHolder(
              info.windowIndex,
              new MediaSource.MediaPeriodId(
                  mediaPeriodId2.adGroupIndex,
                  mediaPeriodId2.windowSequenceNumber,
                  mediaPeriodId2.periodUid));
      // prepared is set before reporting, so a later event for the same group does not report it
      // again.
      if (!mediaPeriodHolder.prepared) {
        mediaPeriodHolder.prepared = true;
        timeline.getPeriodByUid(info.mediaPeriodId.periodUid, period);
        long durationMs =
            Math.max(
                0,
                MediaUtil.usToMs(period.getAdGroupTimeUs(info.mediaPeriodId.adGroupIndex))
                    + MediaUtil.usToMs(period.positionInWindowUs));
        callback.getClass();
      }
    }
    if (!holder.prepared) {
      holder.prepared = true;
      callback.getClass();
    }

    // released makes onSessionActive fire at most once per holder, and only while it is the
    // current one.
    if (holder.uid.equals(currentId) && !holder.released) {
      holder.released = true;
      ((MetricsSessionListener) callback).onSessionActive(info, holder.uid);
    }
  }

  /** Records the sequence number of the given holder as committed and clears the current id. */
  public final void updateLastCommitted(MediaPeriodHolder holder) {
    // A holder without a sequence number leaves lastCommittedSeq as it was. currentId is cleared
    // in both cases.
    if (holder.sequenceNumber != -1) {
      lastCommittedSeq = holder.sequenceNumber;
    }
    currentId = null;
  }

  /** Returns the holder matching the given {@code mediaPeriodId}, creating one if none exists. */
  public final MediaPeriodHolder getOrCreateHolder(
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    MediaPeriodHolder matchingHolder = null;
    // The search starts at Long.MAX_VALUE so that the first match with a real sequence number is
    // always taken.
    long matchingSequenceNumber = Long.MAX_VALUE;
    for (MediaPeriodHolder holder : holders.values()) {
      // Assign the window sequence number to a holder of this window that was created without one.
      if (holder.sequenceNumber == -1 && windowIndex == holder.index && mediaPeriodId != null) {
        MediaPeriodHolder currentHolder = holders.get(currentId);
        long currentSequenceNumber;
        if (currentHolder == null || currentHolder.sequenceNumber == -1) {
          currentSequenceNumber = lastCommittedSeq + 1;
        } else {
          currentSequenceNumber = currentHolder.sequenceNumber;
        }
        if (mediaPeriodId.windowSequenceNumber >= currentSequenceNumber) {
          holder.sequenceNumber = mediaPeriodId.windowSequenceNumber;
        }
      }

      MediaSource.MediaPeriodId holderMediaPeriodId = holder.mediaPeriodId;
      boolean isMatchingPeriod;
      if (mediaPeriodId == null) {
        // Without a period id, any holder of the same window matches.
        isMatchingPeriod = windowIndex == holder.index;
      } else {
        long sequenceNumber = mediaPeriodId.windowSequenceNumber;
        // Content holders match non-ad ids by sequence number. Ad holders need the same sequence
        // number, ad group and ad index.
        isMatchingPeriod =
            holderMediaPeriodId == null
                ? !mediaPeriodId.isAd() && sequenceNumber == holder.sequenceNumber
                : sequenceNumber == holderMediaPeriodId.windowSequenceNumber
                    && mediaPeriodId.adGroupIndex == holderMediaPeriodId.adGroupIndex
                    && mediaPeriodId.adIndexInAdGroup == holderMediaPeriodId.adIndexInAdGroup;
      }

      if (isMatchingPeriod) {
        long currentSequenceNumber = holder.sequenceNumber;
        // Among matches the lowest sequence number wins. A holder whose number is still -1 always
        // replaces the earlier pick.
        if (currentSequenceNumber != -1 && currentSequenceNumber >= matchingSequenceNumber) {
          if (currentSequenceNumber == matchingSequenceNumber) {
            int sdkInt = MediaUtil.SDK_INT;
            // Between two ad holders with the same sequence number, prefer the later one.
            if (matchingHolder.mediaPeriodId != null && holderMediaPeriodId != null) {
              matchingHolder = holder;
            }
          }
          continue;
        }

        matchingHolder = holder;
        matchingSequenceNumber = currentSequenceNumber;
      }
    }
    if (matchingHolder == null) {
      // The new uid is both the map key and holder.uid. Lookups by currentId rely on that.
      String uid = (String) uidSupplier.get();
      matchingHolder = new MediaPeriodHolder(uid, windowIndex, mediaPeriodId);
      holders.put(uid, matchingHolder);
    }
    return matchingHolder;
  }

  public static final SessionIdSupplier uidSupplier = new SessionIdSupplier();

  public static final Random random = new Random();

  /** Holds a {@link MediaSource.MediaPeriodId} with extra information. */
  public final class MediaPeriodHolder {

    /** The media period id, set only for ads. */
    @Nullable public MediaSource.MediaPeriodId mediaPeriodId;

    /** The uid. */
    public final String uid;

    /** The window index. */
    public int index;

    /** The sequence number. */
    public long sequenceNumber;

    public boolean prepared;

    public boolean released;

    /** Creates a new instance. */
    public MediaPeriodHolder(
        String uid, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.uid = uid;
      this.index = windowIndex;
      // -1 marks a holder that has not been given a window sequence number yet.
      this.sequenceNumber = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
      // Only ad ids are kept. Content holders have a null id and match by sequence number alone.
      if (mediaPeriodId != null && mediaPeriodId.isAd()) {
        this.mediaPeriodId = mediaPeriodId;
      } else {
        this.mediaPeriodId = null;
      }
    }

    /**
     * Returns whether the event's period comes after this holder's period.
     */
    public final boolean isAfter(TypeAdapterFactory.Reader info) {
      MediaSource.MediaPeriodId newMediaPeriodId = info.mediaPeriodId;
      if (newMediaPeriodId == null) {
        // Without a period id, any other window counts as later.
        return index != info.windowIndex;
      }
      // A holder with no sequence number is never treated as earlier than an event.
      if (sequenceNumber == -1) {
        return false;
      }
      if (newMediaPeriodId.windowSequenceNumber > sequenceNumber) {
        return true;
      }
      // Here the sequence numbers are equal or the event's is lower. A content holder is then
      // never earlier.
      if (mediaPeriodId == null) {
        return false;
      }
      MediaTimeline timeline = info.timeline;
      int holderPeriodIndex = timeline.getIndexOfPeriod(newMediaPeriodId.periodUid);
      int mediaPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
      // Despite its name, holderPeriodIndex is the event's period index. An event whose period
      // lies earlier in the timeline is not after this holder.
      if (newMediaPeriodId.windowSequenceNumber < mediaPeriodId.windowSequenceNumber
          || holderPeriodIndex < mediaPeriodIndex) {
        return false;
      }
      if (holderPeriodIndex > mediaPeriodIndex) {
        return true;
      }
      if (newMediaPeriodId.isAd()) {
        int adGroupIndex = newMediaPeriodId.adGroupIndex;
        int adIndexInAdGroup = newMediaPeriodId.adIndexInAdGroup;
        int holderAdGroupIndex = mediaPeriodId.adGroupIndex;
        if (adGroupIndex > holderAdGroupIndex) {
          return true;
        }
        if (adGroupIndex < holderAdGroupIndex) {
          return false;
        }
        int holderAdIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
        return adIndexInAdGroup > holderAdIndexInAdGroup;
      }
      // The new id is not for an ad. Check whether it lies after the ad group of this holder.
      int nextAdGroupIndex = newMediaPeriodId.nextAdGroupIndex;
      // -1 means the content has no following ad group, so it counts as after this holder's ad.
      return nextAdGroupIndex == -1 || nextAdGroupIndex > mediaPeriodId.adGroupIndex;
    }

    /**
     * Updates the window index of this holder for a new timeline and returns whether the holder is
     * still part of it.
     */
    public final boolean updateWindowIndex(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
      // The new index comes from the first period of the old window that still exists in the new
      // timeline. If the old index is past the old timeline but within the new one, it is kept
      // unchanged.
      int newIndex = index;
      if (index < oldTimeline.getWindowCount()) {
        oldTimeline.getWindow(index, window);
        newIndex = -1;
        for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
          int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
          if (newPeriodIndex != -1) {
            newIndex = newTimeline.getPeriod(newPeriodIndex, period, false).windowIndex;
            break;
          }
        }
      } else if (index >= newTimeline.getWindowCount()) {
        newIndex = -1;
      }
      index = newIndex;
      if (newIndex == -1) {
        return false;
      }
      // An ad holder also needs its own period to remain in the new timeline.
      return mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1;
    }
  }
}
