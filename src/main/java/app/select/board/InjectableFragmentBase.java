package app.select.board;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet version of the injection base; component access comes from the superclass.
 */
public abstract class InjectableFragmentBase extends BottomSheetDialogFragment 
{

  public si.i_2 componentContext;

  public boolean injected = false;

  public boolean contextAvailable;

  @Override
  public final Context p() {
    // Without a host context, report none unless contextAvailable is set.
    if (super.p() == null && !contextAvailable) {
      return null;
    }
    ensureInjected();
    return componentContext;
  }

  private void ensureInjected() {
    // Built once; later attaches reuse it.
    if (componentContext == null) {
      componentContext = new si.i_2(super.p(), this);
      contextAvailable = pi.a_2.a(super.p());
    }
  }

  @Override
  public final void G(Activity activity) {
    super.G(activity);
    si.i_2 componentContext = this.componentContext;
    // Stops a second attach to a different activity.
    com.google.android.gms.internal.play_billing.m_2.a(
        componentContext == null || si.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    inject();
  }

  @Override
  public final void H(Context context) {
    super.H(context);
    ensureInjected();
    inject();
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.N(savedInstanceState);
    return baseInflater.cloneInContext(new si.i_2(baseInflater, this));
  }

  @Override
  public final void inject() {
    // The flag makes repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ComponentFragmentInjector) c()).injectFragment();
    }
  }
}
