/*
 * Runs once the create-content flow reports success. It records the creation, clears the board's
 * unsaved-changes flag, returns the new product as a fragment result and closes the screen. invoke
 * builds a fresh instance through create, which stores the flow's Resource in L$0, then runs
 * invokeSuspend at once. Nothing in it suspends, so it completes within that call.
 */
package app.create.image;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import paywall.trigger.AnalyticsTracker;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network.auth.Resource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.image.CreateImageFragment$createProduct$1$2$1$1", f = "CreateImageFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateProductContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds the Resource passed to create; invokeSuspend reads it back through a cast.
  public Object L$0;
  public final CreateImageFragment fragment;

  public CreateProductContinuation(CreateImageFragment fragment, Continuation<? super CreateProductContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value is a failed Result; invoke passes Unit, so this step falls
    // through.
    ResultKt.throwOnFailure(obj);
    Resource resource = (Resource) this.L$0;
    CreateImageFragment.Companion companion = CreateImageFragment.Companion;
    AnalyticsTracker tracker = this.fragment.getAnalyticsTracker();
    // Analytics is skipped when the fragment has no tracker.
    if (tracker != null) {
      tracker.logContentCreate("IMAGE");
    }
    this.fragment.getViewModel().incrementCreateCount();
    FragmentActivity activity = this.fragment.getActivity();
    // Only a BoardActivity host carries the unsaved-changes flag; any other host, or no host,
    // skips this step.
    BoardActivity boardActivity = activity instanceof BoardActivity ? (BoardActivity) activity : null;
    if (boardActivity != null) {
      boardActivity.setHasUnsavedChanges(false);
    }
    Bundle bundle = new Bundle();
    // The resource's data must be Parcelable, or this cast throws ClassCastException.
    bundle.putParcelable("new_product", (Parcelable) resource.getData());
    // The result is published before any navigation, so it is set even when the early returns
    // below skip the pop.
    FragmentKt.setFragmentResult(this.fragment, "product_change", bundle);
    FragmentActivity activity2 = this.fragment.getActivity();
    // If the fragment is detached or has no fragment manager, it stops here without popping the
    // back stack.
    if (activity2 == null) {
      return Unit.INSTANCE;
    }
    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
    if (supportFragmentManager == null) {
      return Unit.INSTANCE;
    }
    supportFragmentManager.popBackStack();
    return Unit.INSTANCE;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
    CreateProductContinuation invokeSuspend = new CreateProductContinuation(this.fragment, (Continuation) continuation);
    invokeSuspend.L$0 = obj;
    return (Continuation) invokeSuspend;
  }

  @Override
  public final Object invoke(Object resource, Object continuation) {
    return ((CreateProductContinuation) (Object) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
