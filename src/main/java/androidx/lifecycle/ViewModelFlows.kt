/*
 * Exposes ui.callbacks' handleError and handleLoading as Flow extensions here, each under two
 * names, all passing the flow and view model on unchanged. The renamed imports keep each body
 * pointing at ui.callbacks and not at a same-named function declared in this package.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import ui.callbacks.BaseViewModel
import ui.callbacks.handleError as errorsInto
import ui.callbacks.handleLoading as loadingInto

/** The app's view-model flow wrappers (ui.callbacks' handleError and handleLoading) as this package's callers import them. */
fun <T> Flow<T>.handleError(viewModel: BaseViewModel): Flow<T> = errorsInto(viewModel)

fun <T> Flow<T>.handleLoading(viewModel: BaseViewModel): Flow<T> = loadingInto(viewModel)

/** handleError under the name the move sheet's board page calls. */
fun <T> Flow<T>.catchErrors(viewModel: BaseViewModel): Flow<T> = errorsInto(viewModel)

/** handleLoading under the name the move sheet's board page calls. */
fun <T> Flow<T>.withLoading(viewModel: BaseViewModel): Flow<T> = loadingInto(viewModel)
