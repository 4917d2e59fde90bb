/*
 * Runs when the category-button request succeeds. It replaces the fragment's categoryButtons with
 * the response items and only then starts the active-button request. That request's flow is
 * wrapped with the view model's error and loading handling. Each success is passed to
 * ListButtonActiveUpdater and each error to ButtonActiveErrorHandler. The flow is launched in the
 * fragment's lifecycle scope. So the category list is already filled before the active-button
 * request is even started.
 */
package app.pagebutton;

import ui.callbacks.BaseViewModelFlowsKt;

import app.models.CategoryButton;
import app.data.flows.GetListButtonActiveSafeFlowKt;
import app.data.flows.NetworkRepository;
import app.network.auth.CategoryButtonResponse;
import app.network.auth.Resource;
import app.arch.flow.FlowExKt;

import com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListCategoryButton$1", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryButtonLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Resource<CategoryButtonResponse>, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final CreatePageButtonFragment fragment;
    public Object result;

    // The fragment is shared with every copy that create builds, and all of them update its
    // categoryButtons.
    public CategoryButtonLoader(CreatePageButtonFragment fragment, kotlin.coroutines.Continuation<? super CategoryButtonLoader> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Resource<CategoryButtonResponse> resource, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((CategoryButtonLoader) (Object) create(resource, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        CategoryButtonLoader categoryButtonLoader = new CategoryButtonLoader(this.fragment, (kotlin.coroutines.Continuation) continuation);
        categoryButtonLoader.result = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) categoryButtonLoader;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // result holds the Resource that create was given.
        Resource resource = (Resource) this.result;
        CreatePageButtonFragment createPageButtonFragment = this.fragment;
        // Cleared first, so a second emission replaces the list instead of adding to it.
        createPageButtonFragment.categoryButtons.clear();
        List list = null;
        ArrayList arrayList = createPageButtonFragment.categoryButtons;
        // If the response has null data or null items, an empty list is added, so no stale
        // categories remain.
        CategoryButtonResponse categoryButtonResponse = (CategoryButtonResponse) resource.getData();
        List<CategoryButton> items = categoryButtonResponse == null ? null : categoryButtonResponse.getItems();
        if (items != null) {
            list = CollectionsKt.toList(items);
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        arrayList.addAll(list);
        AddButtonViewModel viewModel = (AddButtonViewModel) createPageButtonFragment.getViewModel();
        NetworkRepository networkRepository = viewModel.networkRepository;
        networkRepository.getClass();
        // handleError wraps the raw repository flow first, then handleLoading wraps that; both use
        // the same view model.
        kotlinx.coroutines.flow.Flow activeButtonsFlow = BaseViewModelFlowsKt.handleLoading(BaseViewModelFlowsKt.handleError(GetListButtonActiveSafeFlowKt.GetListButtonActiveSafeFlow(networkRepository), viewModel), viewModel);
        // On each successful Resource, a new ListButtonActiveUpdater is built over the fragment
        // and its update is called.
        kotlinx.coroutines.flow.Flow successFlow = FlowExKt.onSuccess((Function2) (active, activeContinuation) -> { new ListButtonActiveUpdater((Resource) active, createPageButtonFragment).update(); return Unit.INSTANCE; }, activeButtonsFlow);
        // The error handler is given a null continuation because it only acts as a template that
        // create copies for each error. The lifecycle scope cancels the collection when the
        // fragment's lifecycle is destroyed.
        kotlinx.coroutines.flow.FlowKt.launchIn(FlowExKt.onError(new ButtonActiveErrorHandler(createPageButtonFragment, null), successFlow), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(createPageButtonFragment));
        return Unit.INSTANCE;
    }
}
