package app.boarddetail.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import ui.callbacks.ActivityHost;

/**
 * Base for the board detail fragment that sets up its Hilt component and context.
 */
public abstract class HiltBoardDetailBase extends ActivityHost implements vi.b_2 {
    public si.i_2 componentContext;
    public boolean usesHiltContext;
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBoardDetailBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_board_detail);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Deprecated attach path. T is set here because super.onAttach is not called.
        T = true;
        si.i_2 componentContext = this.componentContext;
        // Fails if the fragment is attached again to a different activity, since the component
        // context is bound to the first one.
        com.google.android.gms.internal.play_billing.m_2.a(componentContext == null || si.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // injected makes member injection run only once, even though both onAttach overloads can
        // fire.
        if (!injected) {
            injected = true;
            InjectableHost injector = (InjectableHost) c();
            BoardDetailFragment fragment = (BoardDetailFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            InjectableHost injector = (InjectableHost) c();
            BoardDetailFragment fragment = (BoardDetailFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        // Inflaters are wrapped so that views inflate with the Hilt component context.
        return inflater.cloneInContext(new si.i_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field creates a single component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new si.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final androidx.lifecycle.g1_2.b_2 e() {
        return ri.a_2.a(this, super.e());
    }

    /**
     * Created lazily once, and it keeps the first host context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new si.i_2(context, this);
            usesHiltContext = pi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the Hilt context is in use.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
