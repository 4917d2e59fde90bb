/*
 * Cache key wrapping a non-null value: the digest uses the value's toString text, while equality
 * and hashing use the value's own equals and hashCode.
 */
package app.cache.key;

import util.Checks;

import androidx.annotation.NonNull;

import keys.CacheKey;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object value;
    public ObjectKey(@NonNull Object value) {
        super();
        Checks.requireNonNull(value);
        this.value = value;
    }
    @Override
    public final void updateDigest(@NonNull MessageDigest digest) {
        // Encoded with CacheKey.CHARSET, so two values with the same toString text give the same
        // digest bytes.
        digest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if(other instanceof ObjectKey) {
            equal = this.value.equals(((ObjectKey)other).value);
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.value + "}";
    }
}
