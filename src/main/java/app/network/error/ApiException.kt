/*
 * Gives failed calls one exception family, so a handler can catch ApiException and still tell
 * local failures (ErrorDetail, with a description and code) from server error answers
 * (ServerErrorInfo, with a code string).
 */
package app.network.error

/**
 * The one error type the data layer hands to screens: a failed call reaches them as
 * [ServerError.ServerErrorInfo] (the server answered with an error status) or [ErrorDetail]
 * (the call did not get an answer); screens show [message].
 */
open class ApiException(message: String?) : Exception(message) {

    /**
     * Each constant pairs a readable message with a code kept as text, so compare codes as
     * strings, e.g. NO_INTERNET_EXCEPTION.code == "1002".
     */
    enum class ErrorType(val message: String, val code: String) {
        UN_KNOW_EXCEPTION("Something went wrong, please try again", "1000"),
        REQUEST_TIME_OUT_EXCEPTION("The request timed out, please try again", "1001"),
        NO_INTERNET_EXCEPTION("No internet connection", "1002"),
    }

    /** A call that failed on this side: [code] is an [ErrorType] code or "1014". */
    class ErrorDetail(val description: String, val code: String) : ApiException(description)

    /**
     * Open so ServerErrorInfo can extend it; catching ServerError takes every server answer but
     * never an ErrorDetail.
     */
    open class ServerError(message: String?) : ApiException(message) {
        /** An error answer from the server: [code] is the HTTP status. */
        class ServerErrorInfo(val code: String, message: String) : ServerError(message)
    }
}
