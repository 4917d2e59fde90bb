package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import ui.callbacks.BaseViewModel
import ui.callbacks.handleError as errorsInto
import ui.callbacks.handleLoading as loadingInto

/**
 * The app's view-model flow wrappers (ui.callbacks' handleError and handleLoading) under the
 * names and package their minified callers use: d1_2.a(flow, vm) and d1_2.b(flow, vm).
 */
object d1_2 {
    @JvmStatic
    fun <T> a(flow: Flow<T>, viewModel: BaseViewModel): Flow<T> = flow.errorsInto(viewModel)

    @JvmStatic
    fun <T> b(flow: Flow<T>, viewModel: BaseViewModel): Flow<T> = flow.loadingInto(viewModel)
}

fun <T> Flow<T>.handleError(viewModel: BaseViewModel): Flow<T> = errorsInto(viewModel)

fun <T> Flow<T>.handleLoading(viewModel: BaseViewModel): Flow<T> = loadingInto(viewModel)

/** handleError under the name the move sheet's board page calls. */
fun <T> Flow<T>.catchErrors(viewModel: BaseViewModel): Flow<T> = errorsInto(viewModel)

/** handleLoading under the name the move sheet's board page calls. */
fun <T> Flow<T>.withLoading(viewModel: BaseViewModel): Flow<T> = loadingInto(viewModel)
