/*
 * As a consumer, accept releases the source held by a SourceList entry. The constructors ignore
 * their arguments, invoke only casts its listener, and handleOutput casts its first argument but
 * does nothing else with it or with the flags.
 */
package app.shim;

import analytics.dispatch.ListenerSet;
import app.billing.listener.FlagSet;
import app.billing.listener.PlaybackInfo;
import common.Consumer;
import source.SourceList;

public final class Releaser implements ListenerSet.Event, ListenerSet.FinishedEvent, Consumer {
  public Releaser() {}

  public Releaser(TypeAdapterFactory.Reader eventTime, PlaybackInfo info) {}

  @Override
  public void accept(Object o) {
    ((SourceList.Entry) o).source.release();
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }

  @Override
  public void handleOutput(Object o, FlagSet flags) {
    TypeAdapterFactory listener = (TypeAdapterFactory) o;
  }
}
