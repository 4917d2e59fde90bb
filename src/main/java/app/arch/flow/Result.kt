/*
 * Holds an outcome as either a success value or an ApiException.
 */
package app.arch.flow

import app.network.error.ApiException

sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    data class Error(val error: ApiException) : Result<Nothing>()
}
