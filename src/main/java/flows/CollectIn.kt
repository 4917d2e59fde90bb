package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects this flow in [scope] (kotlinx launchIn under the name the screens call). */
fun <T> Flow<T>.collectIn(scope: CoroutineScope) = launchIn(scope)
