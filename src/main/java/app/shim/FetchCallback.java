/*
 * Holds three callbacks that share the target and argument fields, and each callback casts them to
 * its own types. then records the outcome of a fetch task under "last_fetch_status" and returns
 * the task unchanged. execute marks the events in the argument as successful in the uploader's
 * event store. invoke passes the argument to the listener as a PlayerState.
 */
package app.shim;

import java.util.Date;

import analytics.dispatch.ListenerSet;
import app.billing.listener.PlayerState;
import remoteconfig.FetchThrottledException;
import scheduling.Uploader;
import sync.SyncGuard;
import tasks.Continuation;
import tasks.Task;

public final class FetchCallback implements ListenerSet.Event, SyncGuard.CriticalSection, Continuation {

    public final Object target;
    public final Object argument;

    public FetchCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Records the outcome of a fetch task as the last fetch status. */
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.target;
        Date date = (Date) this.argument;
        int[] constants = com.google.firebase.remoteconfig.internal.a_2.j;
        handler.getClass();
        // On success the status is stored as -1, and the Date argument supplies
        // last_fetch_time_in_millis.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            // Each write is made while holding the lock on the same object, so two of these writes
            // never run at the same time.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task whose exception is null leaves the stored status unchanged.
            if (exception != null) {
                // A throttled fetch is stored as status 2, and every other exception is stored as
                // 1.
                if (exception instanceof FetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata2 = handler.g;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata3 = handler.g;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task itself is returned, so anything chained after this continuation receives the
        // same task.
        return task;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        uploader.eventStore.recordSuccess((Iterable) this.argument);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerState state = (PlayerState) this.argument;
        ((TypeAdapterFactory) obj).onPlayerStateChanged(state);
    }
}
