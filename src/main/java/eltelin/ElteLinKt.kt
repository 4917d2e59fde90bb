/*
 * Helper functions that build serializers: a key/value map serializer from two element
 * serializers, and a nullable view that reuses an already-nullable serializer instead of wrapping
 * it again.
 */
package eltelin

import builtin.DefaultSerializer
import builtin.KeyValueMapSerializer
import builtin.NullableWrapper

import runtime.TypeCompanion

import serialization.Serializer

public fun <K, V> mapSerializer(keySerializer: Serializer<K>, valueSerializer: Serializer<V>): KeyValueMapSerializer<K, V> =
    KeyValueMapSerializer(keySerializer, valueSerializer)

public fun <T> nullable(serializer: Serializer<T>): Serializer<T> {
    return if (serializer.descriptor.isNullable) serializer else NullableWrapper(serializer)
}
public fun registerUnitSerializer(builder: TypeCompanion) {
    // Only touches the shared serializer instance
    DefaultSerializer
}
