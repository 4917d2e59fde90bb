/*
 * Retrofit converter factory that, for each body type, looks up a kotlinx serializer in the Json
 * format's serializers module and pairs it with the shared serializer in a request or response
 * converter.
 */
package net.synovel

import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class SerializationConverterFactory(private val contentType: MediaType, private val serializer: Serializer.FormatSerializer) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // serializer(type) throws when the module has no serializer for the type, so this factory
        // never returns null and never lets a later factory try.
        val saver = serializer.format.serializersModule.serializer(type)
        return RequestBodyConverter(contentType, saver, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val deserializationStrategy = serializer.format.serializersModule.serializer(type)
        return ResponseBodyConverter(deserializationStrategy, serializer)
    }
}
