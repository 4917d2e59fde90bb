/*
 * Asks each ImageHeaderParser in list order for an orientation or an image type and returns the
 * first definite answer, or -1 or UNKNOWN for null input, an empty list or no answer at all. The
 * stream methods first replace a stream without mark support with a y_2 built on it and the pool.
 * They then mark the stream once and reset it after each parser, so every parser starts at the
 * same byte.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import h8.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import n8.y_2;

public final class a_2 {
    public static int a(@NonNull b_2 pool, InputStream inputStream, @NonNull List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new y_2(inputStream, pool);
        }
        // Each parser reads from the marked start of the stream.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                // -1 means this parser gave no answer: with parsers returning -1 then 6, the
                // stream is reset after the first and 6 is returned.
                int orientation = imageHeaderParser.b(inputStream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Also runs when the parser throws; if a parser reads past the 5242880-byte (5
                // MiB) mark limit, this reset may fail.
                inputStream.reset();
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull b_2 pool, InputStream inputStream, @NonNull List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new y_2(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.c(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType c(@NonNull List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after each parser, whether it returned or threw, before the buffer goes to
                // the next parser.
                a9.a_2.c(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
