/*
 * Stores downloaded data as files in a "lottie_network_cache" folder under the app cache dir, with
 * names derived from the source URL. writeToCache gets a temp-style name from cacheKey, gets the
 * folder from cacheDir, then copies the stream into the file. The context field's target must be
 * an Android Context, because cacheDir casts it.
 */
package network;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.callbacks2.KeyboardActiveCallback;
import strings.StringConcat;

public final class LottieFileCache {
    @NonNull
    public final KeyboardActiveCallback context;

    public LottieFileCache(@NonNull KeyboardActiveCallback context) {
        this.context = context;
    }

    @NonNull
    public static String cacheKey(@NonNull String url, @NonNull FileExtension extension, boolean isTemp) {
        String extension2 = extension.extension;
        // Temp names get a ".temp" piece added to the suffix through StringConcat, which keeps
        // them apart from names built with isTemp false.
        if (isTemp) {
            extension2 = StringConcat.concat(".temp", extension2);
        }
        String filename = url.replaceAll("\\W+", "");
        // Long names are replaced by their MD5 hash so the file name stays short enough.
        int maxLength = 242 - extension2.length();
        // With ".json" (5 characters) the limit is 242 - 5 = 237. A longer cleaned URL is replaced
        // by its hash.
        if (filename.length() > maxLength) {
            String hash;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] digestBytes = digest.digest(filename.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digestBytes.length; i++) {
                    // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest gives
                    // a 32-character name part.
                    sb.append(String.format("%02x", digestBytes[i]));
                }
                hash = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the cleaned name is cut to exactly maxLength characters.
                hash = filename.substring(0, maxLength);
            }
            return android.support.v4.media.d_2.d("lottie_cache_", hash, extension2);
        }
        return android.support.v4.media.d_2.d("lottie_cache_", filename, extension2);
    }

    @NonNull
    public final File cacheDir() {
        // Files under getCacheDir can be removed by the system when storage runs low, so this
        // folder is rebuilt on each call. A plain file with the folder's name is deleted first so
        // mkdirs can create the directory. Neither return value is checked.
        File parent = new File(((Context) context.target).getCacheDir(), "lottie_network_cache");
        //noinspection ResultOfMethodCallIgnored
        if (parent.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            parent.delete();
        }

        if (!parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }

        return parent;
    }


    @NonNull
    public final File writeToCache(@NonNull String url, @NonNull InputStream is, @NonNull FileExtension extension) throws IOException {
        // writeToCache always asks for the temp name. FileOutputStream replaces any existing file
        // of that name.
        String filename = cacheKey(url, extension, true);
        File file = new File(cacheDir(), filename);

        // The nested finally blocks close the output file and then the input stream, even when the
        // copy throws. The caller's stream is always closed here.
        try {
            OutputStream output = new FileOutputStream(file);

            try {
                byte[] buffer = new byte[1024];

                int length;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((length = is.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            is.close();
        }

        return file;
    }
}
