/*
 * Lets a ByteBuffer be read again from its start. The factory casts the incoming data to
 * ByteBuffer and wraps it. Each rewindAndGet then sets the position back to 0 and returns the same
 * buffer object, and cleanup has nothing to free.
 */
package app.bytebuffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() {
    }

    @NonNull
    @Override
    public final Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {

        @NonNull
        @Override
        public final DataRewinder build(Object data) {
            // Data that is not a ByteBuffer makes this cast throw ClassCastException.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferRewinder(buffer);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
