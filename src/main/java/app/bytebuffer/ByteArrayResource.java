/*
 * Wraps a byte array as an engine Resource. The constructor passes the array to
 * ConfigSource.checkNotNull before storing it, get hands back that same array, and recycle
 * releases nothing.
 */
package app.bytebuffer;

import util.ConfigSource;

import androidx.annotation.NonNull;

import engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        ConfigSource.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final void recycle() {
    }

    @NonNull
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public final byte[] get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Size is counted in bytes, so a 1024-byte array reports 1024.
        return data.length;
    }
}
