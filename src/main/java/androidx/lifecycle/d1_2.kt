package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import ui.callbacks.BaseViewModel
import ui.callbacks.handleError
import ui.callbacks.handleLoading

/** The view model's flow helpers under the names the decompiled screens call: a = handleError, b = handleLoading. */
object d1_2 {
    fun <T> a(flow: Flow<T>, viewModel: BaseViewModel) = flow.handleError(viewModel)

    fun <T> b(flow: Flow<T>, viewModel: BaseViewModel) = flow.handleLoading(viewModel)
}
