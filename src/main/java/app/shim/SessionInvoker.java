/*
 * Keeps an event time and load data from construction. When invoked with a listener, it passes
 * both to that listener's onLoadData, and a listener of another type throws ClassCastException.
 */
package app.shim;

import analytics.dispatch.ListenerSet;
import app.callbacks.LoadData;

public final class SessionInvoker implements ListenerSet.Event {

    public final TypeAdapterFactory.Reader eventTime;
    public final LoadData loadData;

    public SessionInvoker(TypeAdapterFactory.Reader eventTime, LoadData loadData) {
        this.eventTime = eventTime;
        this.loadData = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        TypeAdapterFactory.Reader eventTime = this.eventTime;
        LoadData loadData = this.loadData;
        ((TypeAdapterFactory) obj).onLoadData(eventTime, loadData);
    }
}
