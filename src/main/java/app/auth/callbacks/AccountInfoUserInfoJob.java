package app.auth.callbacks;

import android.widget.TextView;

import app.models.User;
import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Body of a coroutine lambda that handles a successful user-info load; ej.e_2 ties it to its
 * source function for debugging metadata.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$requestUserInfo$1", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUserInfoJob extends ej.i_2 implements Function2 {
    public Object result;

    public final AccountInfoFragment fragment;

    public AccountInfoUserInfoJob(AccountInfoFragment accountInfoFragment, cj.a_2<? super AccountInfoUserInfoJob> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = accountInfoFragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        AccountInfoUserInfoJob job = new AccountInfoUserInfoJob(this.fragment, (cj.a_2) continuation);
        job.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call so each emitted Resource gets its own result slot
        // instead of sharing one.
        return ((AccountInfoUserInfoJob) (Object) create((Resource) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so the body below only runs on a normal
        // resume.
        zi.q_2.b(obj);
        User user = (User) ((Resource) this.result).getData();
        // A Resource with no data leaves the screen and the stored profile untouched.
        if (user != null) {
            this.fragment.profile = user;
            TextView textView = this.fragment.getBinding().tvFullName;
            String fullName = user.getFullName();
            // A null name shows as empty text rather than the literal "null".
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
            // Runs after profile is set, so the avatar load sees the new user.
            this.fragment.loadAvatar();
        }
        return Unit.INSTANCE;
    }
}
