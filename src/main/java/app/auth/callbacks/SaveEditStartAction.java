/*
 * Disables the account fragment's save button when the save-edit flow emits a Resource. create
 * makes a fresh instance for each emission, without keeping the value. invoke runs that instance's
 * body immediately with Unit. The Resource only passes the cast and is never read, so every
 * emission has the same effect.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import app.network.auth.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$eventSaveEditAccountClicked$1$1$2", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveEditStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose save button is disabled; set once at construction.
    public final AccountInfoFragment $this_runCatching;

    public SaveEditStartAction(AccountInfoFragment accountInfoFragment, Continuation<? super SaveEditStartAction> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The emitted Resource is dropped here because the body does not use it.
        return (Continuation<Unit>) (Continuation) new SaveEditStartAction(this.$this_runCatching, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Resource first argument throws at this cast, and the button stays enabled.
        return ((SaveEditStartAction) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes on the invoke path, because the argument is Unit.
        ResultKt.throwOnFailure(obj);
        AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
        // The button stays disabled until other fragment code enables it again.
        this.$this_runCatching.getBinding().saveButton.setEnabled(false);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public SaveEditStartAction(AccountInfoFragment accountInfoFragment) {
        // Leaves the continuation null; create supplies one for each emission.
        this(accountInfoFragment, null);
    }
}
