/*
 * Error step for account deletion: each ApiException from the delete flow is shown through the
 * account fragment's showError. create makes a fresh instance for each error and stores the
 * exception in L$0. invoke then runs that instance's body with Unit, and the body reads L$0 back.
 * The exception therefore reaches the body only through create; an instance made by the
 * constructors alone has nothing in L$0.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import app.network.error.ApiException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$eventDeleteAccountClicked$1$2", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAccountErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Exception handed to create; it stays null unless create set it.
    public Object L$0;
    public final AccountInfoFragment $this_runCatching;

    public DeleteAccountErrorHandler(AccountInfoFragment accountInfoFragment, Continuation<? super DeleteAccountErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // A new instance for each error, so two errors never share one L$0.
        DeleteAccountErrorHandler deleteAccountErrorHandler = new DeleteAccountErrorHandler(this.$this_runCatching, (Continuation) continuation);
        deleteAccountErrorHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) deleteAccountErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiException, or the cast throws before anything is shown.
        return ((DeleteAccountErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this passes on that path; it rethrows only on a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        // The cast of L$0 throws if the body runs on an instance whose L$0 was never set.
        this.$this_runCatching.showError(((ApiException) this.L$0).getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public DeleteAccountErrorHandler(AccountInfoFragment accountInfoFragment) {
        // Starts with a null continuation; each run gets its own from create.
        this(accountInfoFragment, null);
    }
}
