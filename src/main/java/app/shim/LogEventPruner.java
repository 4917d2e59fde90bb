/*
 * As a database function, apply deletes every row of log_event_dropped on the database it is
 * given. It then sets last_metrics_upload_ms in global_log_event_state to the store clock's
 * current time and returns null.
 */
package app.shim;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import analytics.dispatch.ListenerSet;
import datatransport.Encoding;
import eventstore.EventStore;

/** Clears the dropped log events and records the time of the metrics upload. */
public final class LogEventPruner implements ListenerSet.Event, EventStore.DatabaseFunction {
  public final Object store;

  public LogEventPruner(Object store) {
    this.store = store;
  }

  @Override
  public final Object apply(Object o) {
    EventStore t = (EventStore) this.store;
    SQLiteDatabase db = (SQLiteDatabase) o;
    Encoding metricsTag = EventStore.ENCODING;

    t.getClass();

    SQLiteStatement dropStmt = db.compileStatement("DELETE FROM log_event_dropped");
    dropStmt.execute();

    // The update has no WHERE clause, so every row of global_log_event_state is set to the same
    // time.
    String updateSql =
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + t.clock.getTime();
    db.compileStatement(updateSql).execute();

    return null;
  }

  @Override
  public final void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
