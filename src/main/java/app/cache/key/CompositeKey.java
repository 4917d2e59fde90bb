/*
 * Cache key pairing an inner key with an int version; digests, equality and hashing depend on both
 * parts.
 */
package app.cache.key;

import util.HashUtils;

import androidx.annotation.NonNull;

import keys.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeKey implements CacheKey {
    public final CacheKey key;
    public final int version;
    public CompositeKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }
    @Override
    public final void updateDigest(@NonNull MessageDigest digest) {
        this.key.updateDigest(digest);
        // The version follows the inner key's bytes as four big-endian bytes, so version 1 adds 00
        // 00 00 01 and bumping it changes the digest.
        digest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if(other instanceof CompositeKey) {
            CompositeKey that = (CompositeKey)other;
            if(this.version == that.version && this.key.equals(that.key)) {
                equal = true;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.version, this.key);
    }
}
