/*
 * Builds an android.os.Bundle from key-value pairs and chooses the typed put method from each
 * value's runtime type. Branch order decides overlaps: a String matches CharSequence before
 * Serializable, and a Parcelable matches before Serializable, so the first fitting branch wins. An
 * unsupported type throws IllegalArgumentException naming the class and the key. When a key
 * appears twice, the later pair overwrites the earlier one.
 */
package app.compat

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            null -> putString(key, null) // Any nullable type will suffice
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is android.os.Parcelable -> putParcelable(key, value)

            // Arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            is Array<*> -> {
                // An Array<*> always has an array class, so componentType is non-null. It is the
                // declared element type, not the types of the elements: arrayOf<Any>("a") has
                // component Object, matches no branch and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }

                    // Tested before CharSequence, so Array<String> is stored with putStringArray
                    // rather than the more general form.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }

                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }

                    // Any other Serializable element type stores the whole array as a single
                    // Serializable value.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }

                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Fallbacks
            is Serializable -> putSerializable(key, value)

            is IBinder -> BinderBundles.putBinder(this, key, value)
            is android.util.Size -> {
                SizeBundles.putSize(this, key, value)
            }

            is android.util.SizeF -> {
                SizeBundles.putSizeF(this, key, value)
            }

            else -> {
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}
