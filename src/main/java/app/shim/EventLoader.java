/*
 * Uses the same two fields for two jobs, and each method casts them to different types. As a
 * database function, apply loads a batch of persisted events for the filter's transport context
 * and tops the batch up with events of the same backend at other priorities. It then reads the
 * event_metadata rows for every loaded id in one IN query and replaces each event that has
 * metadata with a StoredEvent that carries it. As an API call, handleEvent sends a media request
 * through a service client.
 */
package app.shim;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import analytics.dispatch.ListenerSet;
import common.ApiCall;
import common.CompletionSource;
import datatransport.Priority;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.MetadataCollector;
import eventstore.PersistedEvent;
import eventstore.StoredEvent;
import media.MediaRequest;
import remote.ClientSession;
import remote.ServiceClient;
import transport.EventInternal;
import transport.TransportContext;
import transport.TransportContextImpl;

/** Loads stored events together with their metadata. */
public final class EventLoader implements ListenerSet.Event, EventStore.DatabaseFunction, ApiCall.Call {
  public final Object store;
  public final Object selector;

  public EventLoader(Object store, Object selector) {
    this.store = store;
    this.selector = selector;
  }

  @Override
  public final Object apply(Object o) {
    EventStore store = (EventStore) this.store;
    TransportContext filter = (TransportContext) this.selector;
    SQLiteDatabase database = (SQLiteDatabase) o;
    EventStoreConfig limits = store.config;

    ArrayList<PersistedEvent> events = store.loadEvents(database, filter, limits.getLoadBatchSize());

    // Fill the remaining batch with events of the other priorities.
    for (Priority type : Priority.values()) {
      // Events of the filter's own priority were loaded above, so that priority is skipped here.
      if (type == filter.getPriority()) continue;

      // Each other priority only fills the space left in the batch. For example, a batch size of
      // 200 with 150 events loaded leaves 50, and the loop stops once nothing is left.
      int remaining = limits.getLoadBatchSize() - events.size();
      if (remaining <= 0) break;

      TransportContextImpl.Builder builder = TransportContext.builder();
      builder.setBackendName(filter.getBackendName());
      builder.setPriority(type);
      // The extras are copied from the filter, so the query matches the same context in everything
      // except priority.
      builder.extras = filter.getExtras();

      List<PersistedEvent> others = store.loadEvents(database, builder.build(), remaining);
      events.addAll(others);
    }

    HashMap<Long, Set<EventStore.Metadata>> meta = new HashMap<>();
    {
      // The ids are joined with commas, so events 4, 7 and 9 give event_id IN (4,7,9).
      StringBuilder where = new StringBuilder("event_id IN (");
      int i = 0;
      while (i < events.size()) {
        long id = events.get(i).getId();
        where.append(id);
        if (i < events.size() - 1) {
          where.append(',');
        }
        i++;
      }
      where.append(')');

      Cursor cursor = database.query(
              "event_metadata",
              new String[]{
                      "event_id",
                      "name",
                      "value"
              },
              where.toString(),
              null, null, null, null
      );
      // withCursor passes the cursor to a MetadataCollector that writes into meta, and the loop
      // below reads meta by event id.
      EventStore.withCursor(cursor, new MetadataCollector(meta));
    }

    ListIterator<PersistedEvent> it = events.listIterator();
    while (it.hasNext()) {
      PersistedEvent ev = it.next();
      // An event with no metadata rows is kept exactly as it was loaded.
      if (!meta.containsKey(ev.getId())) continue;

      EventInternal.Builder bb = ev.getEvent().toBuilder();
      Set<EventStore.Metadata> kvs = meta.get(ev.getId());
      for (EventStore.Metadata kv : kvs) {
        bb.addMetadata(kv.key, kv.value);
      }

      long id = ev.getId();
      TransportContext t = ev.getTransportContext();
      EventInternal full = bb.build();
      // it.set replaces the element in place, so the list keeps its order and its size.
      it.set(new StoredEvent(id, t, full));
    }
    return events;
  }

  @Override
  public final void handleEvent(Object o, CompletionSource delegate) {
    ClientSession session = (ClientSession) this.store;
    MediaRequest loader = (MediaRequest) this.selector;

    // The callback is built from the completion source and the session's event id before the
    // request is sent.
    ServiceClient.Callback callback = new ServiceClient.Callback(delegate, session.eventId);
    ((ServiceClient) o).send(loader, callback);
  }

  @Override
  public final void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
