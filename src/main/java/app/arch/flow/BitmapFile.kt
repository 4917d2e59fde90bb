package app.arch.flow

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a Bitmap to a temporary file in the app's cache directory
 * and returns a Uri pointing to the saved file.
 *
 * This function is useful when you need to temporarily store a Bitmap
 * as a file and access it via a file:// Uri.
 *
 * The file will have a `.png` extension and a timestamp as a name to avoid collisions.
 *
 * @return A `Uri` pointing to the saved Bitmap file, or `null` if an error occurred.
 */
fun Bitmap.saveBitmapToCache(context: Context): Uri? {
    // Generate a unique file name using the current time (in milliseconds)
    val filesPath = context.cacheDir.path + File.separator + System.currentTimeMillis().toString() + ".png"
    // The name is the current millisecond, so two saves in the same millisecond use the same path
    // and the later one overwrites.
    val file = File(filesPath)
    // Any existing file at that path is removed before writing.
    if (file.exists()) file.delete()

    // Attempt to write the Bitmap to the file
    return try {
        // The stream is closed only on success; on an exception it is left open.
        val out = FileOutputStream(file)
        // Compress the bitmap and write to the output stream
        compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
        // Return the URI of the saved file
        Uri.fromFile(file)
    } catch (e: Exception) {
        e.message
        // Any failure while opening or writing returns null instead of throwing.
        null
    }
}
