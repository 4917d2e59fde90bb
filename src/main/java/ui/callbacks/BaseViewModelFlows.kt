package ui.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Marks [viewModel] as loading from the start of this flow until it completes. */
fun <T> Flow<T>.handleLoading(viewModel: BaseViewModel): Flow<T> =
    onStart { viewModel.loading.value = true }.onCompletion { viewModel.loading.value = false }

/**
 * Ends this flow quietly when it throws; API failures reach the screens as Result.Error items,
 * and [viewModel] is left out of loading.
 */
fun <T> Flow<T>.handleError(viewModel: BaseViewModel): Flow<T> =
    catch { viewModel.loading.value = false }
