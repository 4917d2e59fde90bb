/*
 * Builds an AnalyticsEvent with only its mediaType set from the argument.
 */
package intents

import contracts.AnalyticsAction

object RequestBodyFactory {

    @JvmStatic
    fun create(mediaType: AnalyticsAction.MediaType2): AnalyticsEvent {
        val body = AnalyticsEvent()
        body.mediaType = mediaType
        return body
    }
}
