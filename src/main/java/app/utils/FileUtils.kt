/*
 * Gives uploads a file path for a Uri, copying content they cannot read directly into the app's
 * cache.
 */
package app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Turns a picked or saved content Uri into a file path that an upload can read. */
object FileUtils {
    /** The path of a file:// Uri; any other Uri is copied into the cache directory first. Null when unreadable. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        // Keeps the text after the last slash, so a segment "docs/a.pdf" writes cache file a.pdf,
        // overwriting any earlier one; no segment gives "upload".
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "upload")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
