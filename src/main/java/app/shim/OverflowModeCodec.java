/*
 * Rebuilds a FormatGroup from a Bundle and maps overflow mode codes to names. fromBundle decodes
 * the list of nested bundles under the track group key with MediaFormat.CREATOR and uses an empty
 * list when the key is absent. It pairs these formats with the id string, which defaults to the
 * empty string. toOverflowName covers codes 1 to 3. The constructors ignore their arguments, and
 * invoke only casts its listener.
 */
package app.shim;

import android.os.Bundle;

import java.util.ArrayList;

import analytics.dispatch.ListenerSet;
import collect.ArrayFixedList;
import collect.FixedCollection;
import collect.FixedList;
import common.BundleLists;
import media.BaseState;
import media.MediaFormat;
import source.FormatGroup;

/** Creates {@link FormatGroup} instances from a {@link Bundle} and names overflow modes. */
public final class OverflowModeCodec implements ListenerSet.Event, BaseState.Creator {
  public OverflowModeCodec() {}

  public OverflowModeCodec(TypeAdapterFactory.Reader eventTime, String name, long first, long second) {}

  @Override
  public BaseState fromBundle(Bundle bundle) {
    ArrayList<Bundle> groupBundleList =
        bundle.getParcelableArrayList(FormatGroup.FIELD_TRACK_GROUP_ARRAY);
    FixedCollection trackGroups;
    // A missing list gives a group with no formats instead of throwing.
    if (groupBundleList == null) {
      FixedList.FixedIterator emptyIterator = FixedList.EMPTY_ITERATOR;
      trackGroups = ArrayFixedList.EMPTY;
    } else {
      trackGroups = BundleLists.fromBundleList(MediaFormat.CREATOR, groupBundleList);
    }
    String oldId = bundle.getString(FormatGroup.FIELD_UNIFIED_ID, /* defaultValue= */ "");
    // The collection is turned into a MediaFormat array, and the group takes its formats from that
    // array.
    return new FormatGroup(oldId, (MediaFormat[]) trackGroups.toArray(new MediaFormat[0]));
  }

  /** Returns the name of the given overflow mode. */
  public static String toOverflowName(int type) {
    switch (type) {
      case 1:
        return "SUSPEND";
      case 2:
        return "DROP_OLDEST";
      case 3:
        return "DROP_LATEST";
      default:
        // Unknown codes give the four-character text "null", not a null reference.
        return "null";
    }
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
