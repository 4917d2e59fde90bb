/*
 * OkHttp calls this when a server challenges a request for auth; it refreshes the tokens
 * synchronously and retries the request with the new access token, or returns null to give up. The
 * refresh result reaches the retry decision through the local `refreshed` flag, and the tokens go
 * through `localRepository`.
 */
package app.auth

import app.arch.flow.Result
import app.arch.flow.fromException
import app.arch.flow.fromResponse
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.data.flows.LocalPreferences
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import app.network.error.ApiException
import request.RefreshTokenRequest
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    val localRepository: LocalPreferences,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        val urlString = response.request.url.toString()

        // Any URL that contains "login" anywhere is skipped, so no refresh is attempted for it.
        if (urlString.contains("login")) return null
        // Nor is the refresh call itself, so a refused refresh ends here instead of refreshing again.
        if (urlString.contains("auth/refresh-token")) return null


        // Refresh and store the tokens before the request is retried
        var refreshed = false
        // runBlocking waits for the coroutine started by launchIn, so `refreshed` is final before
        // it is checked below.
        runBlocking {

            SessionHolder.getInstance()

            (SessionHolder.current as SessionHolder).session?.run {


                // The flow emits one Result. If `session` is null, nothing runs and the request is
                // not retried.
                flow {
                    try {
                        val request = RefreshTokenRequest(
                            refreshToken = localRepository.getRefreshToken() ?: ""
                        )
                        val result = refreshToken(
                            request
                        )

                        val body = result.body()
                        // A success status alone is not enough; a null body is also treated as a
                        // failure.
                        if (result.isSuccessful() && body != null) emit(Result.Success(body))
                        else throw fromResponse(result)

                    } catch (e: ApiException) {
                        emit(Result.Error(e))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Errors are emitted, not rethrown, so the flow completes normally and
                        // `refreshed` stays false.
                        emit(Result.Error(fromException(e)))
                    }
                }.onSuccess { r ->
                    run {
                        // If `r.data` is null, null is stored for both tokens.
                        localRepository.saveAccessToken(r.data?.accessToken)
                        localRepository.saveRefreshToken(r.data?.refreshToken)
                        refreshed = true
                    }
                }.onError {
                    run {}
                }.launchIn(this@runBlocking)



            }
        }


        // If the refresh failed, the request is not retried.
        if (!refreshed) return null
        // `header` replaces any existing Authorization value on the copied request.
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${localRepository.getAccessToken()}")
            .build()
    }
}
