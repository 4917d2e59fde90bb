/*
 * Downloads a JSON object from openIdKeyUrl on whatever thread runs it and stores the string found
 * under kid in the shared result holder. It then signals condition while holding lock, so that a
 * thread waiting on that condition can read result.
 */
package auth

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.io.readText
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class KeyFetcher(private val openIdKeyUrl: URL,
                             private val result: Ref.ObjectRef<String>,
                             private val kid: String,
                             private val lock: ReentrantLock,
                             private val condition: Condition) : Runnable {

    override fun run() {
        val urlConnection: HttpURLConnection = openIdKeyUrl.openConnection() as HttpURLConnection
        try {

            urlConnection.inputStream.bufferedReader().readText().let {
                urlConnection.inputStream.close()
                val jsonKey = JSONObject(it)
                // optString returns an empty string when kid is absent, so a missing key still
                // overwrites result.
                result.element = jsonKey.optString(kid)
            }
        } catch (e: Exception) {
            e.message
        }
        finally {
            urlConnection.disconnect()

            // Signalling in finally wakes the waiter even if the download or parse throws; in that
            // case result keeps its previous value.
            lock.withLock {
                condition.signal()
            }
        }
    }


}
