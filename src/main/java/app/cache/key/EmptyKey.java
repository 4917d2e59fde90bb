/*
 * Cache key that adds no bytes to a digest; its single shared instance compares equal only to
 * itself.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import keys.CacheKey;

import java.security.MessageDigest;

public final class EmptyKey implements CacheKey {
    public static final EmptyKey instance;

    static {
        instance = new EmptyKey();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
