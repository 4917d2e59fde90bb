/*
 * Runs after a voice recording has been saved as a new product. It logs a "RECORDING"
 * content-create event and bumps the view model's create count. It clears the host BoardActivity's
 * unsaved-changes flag, posts the product under the fragment result key "product_change", then
 * calls b() on what owner.a() returns. As in the error handler, create binds the emitted Resource
 * to a new instance, and invoke runs invokeSuspend on that instance with Unit.a.
 */
package app.create.voice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.network.auth.Resource;

import c.t_2;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paywall.trigger.AnalyticsTracker;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.board.create.voice.CreateVoiceFragment$createProduct$1$1$1", f = "CreateVoiceFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateProductLambda extends ej.i_2 implements Function2 {
    
    public final CreateVoiceFragment fragment;
    // Holds the Resource given to create; invokeSuspend reads its data as the new product.
    public Object result;

    public CreateProductLambda(CreateVoiceFragment fragment, cj.a_2<? super CreateProductLambda> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        CreateProductLambda callback = new CreateProductLambda(this.fragment, (cj.a_2) continuation);
        callback.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((CreateProductLambda) (Object) create((Resource) o, (cj.a_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 state = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
     
        Resource resource = (Resource)this.result;
        CreateVoiceFragment.Companion companion = CreateVoiceFragment.Companion;
        CreateVoiceFragment fragment = this.fragment;
        AnalyticsTracker triggr = fragment.getAnalyticsTracker();
        // With no analytics tracker, no event is logged, but the count, flag and result steps
        // still run.
        if (triggr != null) {
            triggr.logContentCreate("RECORDING");
        }
        fragment.getCreateViewModel().incrementCreateCount();
     
        FragmentActivity activity = fragment.l();
        BoardActivity board = null;
        // A host that is not a BoardActivity, or no host at all, leaves activity null, so the flag
        // write is skipped.
        if (!(activity instanceof BoardActivity)) {
            activity = null;
        }
        if (activity != null) {
            ((BoardActivity)activity).hasUnsavedChanges = false;
        }
     
        Bundle payload = new Bundle();
        // The data is cast to Parcelable, so a non-Parcelable value throws here. Listeners on
        // "product_change" read the product back under the key "new_product".
        payload.putParcelable("new_product", (Parcelable) resource.getData());
        FragmentKt.setFragmentResult(fragment, "product_change", payload);
        // fragment.l() is read again here; a null owner, or a null from a(), skips the b() call.
        ComponentActivity owner = fragment.l();
        if (owner != null) {
            t_2 progress = owner.a();
            if (progress != null) {
                progress.b();
            }
        }
     
        FragmentActivity status = fragment.l();
        // After the result is posted, hasUnsavedChanges is cleared once more, again only when the
        // host is a BoardActivity.
        if (status instanceof BoardActivity) {
            board = (BoardActivity)status;
        }
        if (board != null) {
            board.hasUnsavedChanges = false;
        }
        return Unit.a;
    }

}
