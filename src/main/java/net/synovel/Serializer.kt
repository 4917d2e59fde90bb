/*
 * Sealed base with one JSON-backed subclass. It exposes the format so converter factories can
 * reach its serializers module, and its two methods do the string round trip on each side of an
 * HTTP call.
 */
package net.synovel

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * A `Serializer` decodes response bodies into objects and encodes
 * objects into request bodies using a string format.
 */
sealed class Serializer {
    abstract val format: StringFormat

    abstract fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    class FormatSerializer(override val format: Json) : Serializer() {
        @Suppress("EXPERIMENTAL_API_USAGE")
        override fun <T> deserialize(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // body.string() reads the whole body into memory and consumes it, so the body can't be
            // read again afterwards.
            return format.decodeFromString(loader, body.string())
        }

        @Suppress("EXPERIMENTAL_API_USAGE")
        override fun <T> serialize(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody {
            return RequestBody.create(contentType, format.encodeToString(saver, value))
        }
    }
}
