package app.pagebutton;

import androidx.lifecycle.d1_2;

import app.models.CategoryButton;
import app.data.flows.GetListButtonActiveSafeFlow;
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

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListCategoryButton$1", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryButtonLoader extends ej.i_2 implements Function2<Resource<CategoryButtonResponse>, cj.a_2<? super Unit>, Object> {
    public final CreatePageButtonFragment fragment;
    public Object result;

    public CategoryButtonLoader(CreatePageButtonFragment fragment, cj.a_2<? super CategoryButtonLoader> completion) {
        super(2, (cj.a_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Resource<CategoryButtonResponse> resource, cj.a_2<? super Unit> continuation) {
        // A fresh instance per emission keeps each Resource in its own result field.
        return ((CategoryButtonLoader) (Object) create(resource, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        CategoryButtonLoader categoryButtonLoader = new CategoryButtonLoader(this.fragment, (cj.a_2) continuation);
        categoryButtonLoader.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) categoryButtonLoader;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutine_suspended = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
        Resource resource = (Resource) this.result;
        CreatePageButtonFragment createPageButtonFragment = this.fragment;
        // Clearing first means a response with null data leaves the list empty instead of keeping
        // stale categories.
        createPageButtonFragment.categoryButtons.clear();
        List list = null;
        ArrayList arrayList = createPageButtonFragment.categoryButtons;
        CategoryButtonResponse categoryButtonResponse = (CategoryButtonResponse) resource.getData();
        List<CategoryButton> items = categoryButtonResponse == null ? null : categoryButtonResponse.getItems();
        if (items != null) {
            list = CollectionsKt.l(items);
        }
        // Null data or null items both fall back to an empty list, so addAll never receives null.
        if (list == null) {
            list = kotlin.collections.q_2.emptyList();
        }
        arrayList.addAll(list);
        AddButtonViewModel viewModel = (AddButtonViewModel) createPageButtonFragment.viewModel.getValue();
        NetworkRepository networkRepository = viewModel.networkRepository;
        networkRepository.getClass();
        // The active-button request is only started after categories are in place, so its updater
        // can match against the filled list.
        yj.m_2 activeButtonsFlow = d1_2.b(d1_2.a(new yj.s_2<>(new GetListButtonActiveSafeFlow(null, networkRepository)), viewModel), viewModel);
        yj.s_2 successFlow = FlowExKt.onSuccess(new ListButtonActiveUpdater(createPageButtonFragment, null), activeButtonsFlow);
        // Collection is tied to the fragment's lifecycle scope, so it stops when that scope ends.
        yj.f_2.b(FlowExKt.onSuccessNormal(new ButtonActiveErrorHandler(createPageButtonFragment, null), successFlow), androidx.lifecycle.x_2.a(createPageButtonFragment));
        return Unit.INSTANCE;
    }
}
