package app.arch.flow

import androidx.appcompat.widget.AppCompatEditText
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow

/** The text changes of a search field, as the page search reads them. */
val AppCompatEditText.textChanges: Flow<CharSequence?> get() = textChanges()

/** Runs action with each error result as its receiver and passes every result on unchanged. */
fun <T> Flow<Result<T>>.onFailure(action: suspend ApiException.() -> Unit): Flow<Result<T>> =
    onError { error: ApiException -> error.action() }
