/*
 * Stamps each OkHttp request with a bearer token read from local preferences at send time, so a
 * newly saved token applies to the next call.
 */
package app.tls

import android.content.Context
import app.data.flows.LocalPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <access token>" to every request, with the token saved in
 * [localPreferences] (an empty token before sign-in; the server then answers 401).
 */
class AuthInterceptor(
    private val localPreferences: LocalPreferences,
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any Authorization value already on the request.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${localPreferences.getAccessToken()}")
            .build()
        return chain.proceed(request)
    }
}
