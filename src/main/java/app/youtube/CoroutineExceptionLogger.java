/*
 * Coroutine context element keyed by CoroutineExceptionHandler.Key. Adding it to a context makes
 * it the handler that the coroutines started there report their uncaught exceptions to.
 */
package app.youtube;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineExceptionLogger() {
        super(CoroutineExceptionHandler.Key);
    }

    // Uncaught coroutine exceptions are swallowed; only the message is read.
    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
        throwable.getMessage();
    }


}
