/*
 * Takes a Resource carrying a User. When the user is present, it stores the user as the fragment's
 * profile, fills the full-name and email views, and asks the fragment to load the avatar. invoke
 * makes a fresh copy through create that holds the Resource, then runs its body at once.
 */
package app.auth.callbacks;

import android.widget.TextView;

import app.models.User;
import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Body of a coroutine lambda that handles a successful user-info load; DebugMetadata ties it to its
 * source function for debugging metadata.
 */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$requestUserInfo$1", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUserInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Resource for this run, set on the copy by create.
    public Object result;

    public final AccountInfoFragment fragment;

    public AccountInfoUserInfoJob(AccountInfoFragment accountInfoFragment, Continuation<? super AccountInfoUserInfoJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        AccountInfoUserInfoJob job = new AccountInfoUserInfoJob(this.fragment, (Continuation) continuation);
        job.result = obj;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not a Resource fail this cast with ClassCastException.
        return ((AccountInfoUserInfoJob) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        User user = (User) ((Resource) this.result).getData();
        // A Resource with null data leaves the profile, both text views and the avatar untouched.
        if (user != null) {
            this.fragment.profile = user;
            TextView textView = this.fragment.getBinding().tvFullName;
            String fullName = user.getFullName();
            // A null name or email is shown as an empty string, which clears any earlier text.
            if (fullName == null) {
                fullName = "";
            }
            textView.setText(fullName);
            textView = this.fragment.getBinding().tvEmail;
            String email = user.getEmail();
            if (email == null) {
                email = "";
            }
            textView.setText(email);
            // Runs only after the profile is assigned and both views are filled.
            this.fragment.loadAvatar();
        }
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public AccountInfoUserInfoJob(AccountInfoFragment accountInfoFragment) {
        this(accountInfoFragment, null);
    }
}
