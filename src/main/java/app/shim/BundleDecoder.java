/*
 * Rebuilds a SelectorConfig.Parameters from a Bundle by passing the bundle to the
 * Parameters.Builder constructor and building from it. The constructors ignore their arguments,
 * release does nothing, and invoke only casts its argument, so a non-TypeAdapterFactory object
 * throws ClassCastException.
 */
package app.shim;

import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;

import analytics.dispatch.ListenerSet;
import callbacks.SessionManager;
import media.BaseState;
import selection.SelectorConfig;

/** Creates {@link SelectorConfig.Parameters} from a {@link Bundle}. */
public final class BundleDecoder implements
        ListenerSet.Event, SessionManager.SessionReference, BaseState.Creator, TextInputLayout.e_2 {
  public BundleDecoder() {}

  public BundleDecoder(int value, long time, TypeAdapterFactory.Reader eventTime) {}

  @Override
  public void release() {}

  @Override
  public BaseState fromBundle(Bundle bundle) {
    SelectorConfig.Parameters defaults = SelectorConfig.Parameters.DEFAULT;
    // Every value comes from the bundle through the Builder constructor; fromBundle adds no checks
    // or defaults of its own.
    SelectorConfig.Parameters.Builder builder = new SelectorConfig.Parameters.Builder(bundle);
    return new SelectorConfig.Parameters(builder);
  }

  @Override
  public void invoke(Object o) {
    ((TypeAdapterFactory) o).getClass();
  }
}
