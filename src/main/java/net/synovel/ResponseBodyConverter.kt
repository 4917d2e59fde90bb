/*
 * Retrofit converter that decodes each response body into T by passing the body and the stored
 * strategy to the serializer.
 */
package net.synovel

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        return serializer.deserialize(loader, value)
    }
}
