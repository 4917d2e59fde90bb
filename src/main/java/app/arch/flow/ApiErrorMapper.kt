/*
 * Converts failed Retrofit responses and network exceptions into the app's error models.
 * fromResponse keeps the HTTP status as a string code and reads the message from a JSON error
 * body, falling back to the unknown-error text. fromException and its extension form map exception
 * types to fixed ErrorType codes and messages.
 */
package app.arch.flow

import app.network.auth.ErrorResponse
import app.network.error.ApiException.ErrorDetail
import app.network.error.ApiException.ErrorType
import app.network.error.ApiException.ServerError.ServerErrorInfo
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

fun fromResponse(response: Response<*>): ServerErrorInfo {
    return try {
        // A missing error body becomes the text "null" here, which Gson parses to null, so the
        // elvis below still yields the unknown-error message.
        val errorString = response.errorBody()?.string().toString()
        try {
            val errorMessage = Gson().fromJson(errorString, ErrorResponse::class.java)?.let {
                it.message ?: ErrorType.UN_KNOW_EXCEPTION.message
            } ?: ErrorType.UN_KNOW_EXCEPTION.message
            ServerErrorInfo(
                code = response.code().toString(),
                message = errorMessage
            )
        } catch (ex: Exception) {
            // Malformed JSON lands here; the outer catch covers a failure while reading the body
            // itself.
            ServerErrorInfo(
                code = response.code().toString(),
                message = ErrorType.UN_KNOW_EXCEPTION.message
            )
        }
    } catch (ex: Exception) {
        ServerErrorInfo(
            code = response.code().toString(),
            message = ErrorType.UN_KNOW_EXCEPTION.message
        )

    }
}

/**
 * Both functions compile to a static fromException(Exception) on the JVM, so this name keeps their
 * signatures apart.
 */
@JvmName("fromExceptionOf")
fun fromException(ex: Exception): ErrorDetail = ex.fromException()

fun Exception.fromException(): ErrorDetail {

    return when (this) {
        is SocketTimeoutException -> ErrorDetail(
            description = ErrorType.REQUEST_TIME_OUT_EXCEPTION.message,
            code = ErrorType.REQUEST_TIME_OUT_EXCEPTION.code
        )
        is UnknownHostException -> ErrorDetail(
            description = ErrorType.NO_INTERNET_EXCEPTION.message,
            code = ErrorType.NO_INTERNET_EXCEPTION.code
        )
        is ConnectException -> ErrorDetail(
            description = ErrorType.NO_INTERNET_EXCEPTION.message,
            code = ErrorType.NO_INTERNET_EXCEPTION.code
        )
        else -> {
            // Any other exception keeps its own message, which reads "null" when it has none.
            ErrorDetail(
                description = this.message.toString(),
                code = "1014"
            )
        }
    }
}
