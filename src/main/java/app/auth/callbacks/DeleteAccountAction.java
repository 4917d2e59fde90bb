/*
 * Success step for deleting the account. When the delete flow emits a response body, it blanks the
 * stored refresh and access tokens and restarts the fragment at onboarding. create builds a fresh
 * instance for each emission, and invoke runs that instance's body at once with Unit. The body has
 * no suspension point, so it finishes in a single pass and returns Unit. The response body is only
 * cast and never read.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$eventDeleteAccountClicked$1$1", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAccountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountInfoFragment $this_runCatching;

    // Keeps the fragment; the arity 2 passed up covers the emitted value plus the continuation.
    public DeleteAccountAction(AccountInfoFragment accountInfoFragment, Continuation<? super DeleteAccountAction> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The emitted value is not stored, because the body never needs it.
        return (Continuation<Unit>) (Continuation) new DeleteAccountAction(this.$this_runCatching, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ResponseBody, or the cast throws before any token is
        // cleared.
        return ((DeleteAccountAction) (Object) create((ResponseBody) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path the argument is Unit, so this passes; it rethrows only when the
        // coroutine is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
        AccountInfoFragment accountInfoFragment = this.$this_runCatching;
        SharedPreferences.Editor edit = accountInfoFragment.getViewModel().localRepository.preferences.edit();
        edit.putString("KEY_REFRESH_TOKEN", "");
        // Each key gets its own editor and its own synchronous commit, in the order refresh token,
        // then access token.
        edit.commit();
        SharedPreferences.Editor edit2 = accountInfoFragment.getViewModel().localRepository.preferences.edit();
        edit2.putString("KEY_ACCESS_TOKEN", "");
        edit2.commit();
        // Comes after both commits, so the onboarding screen starts with blank tokens.
        AccountInfoFragment.restartToOnboarding(accountInfoFragment);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public DeleteAccountAction(AccountInfoFragment accountInfoFragment) {
        // A null continuation here is replaced by a real one when create runs for each emission.
        this(accountInfoFragment, null);
    }
}
