/*
 * Turns a picked item's Uri into a readable local path: file Uris pass through, other Uris are
 * copied into cacheDir/picked. getPath asks displayName for the file name, and displayName gives
 * null on any query failure.
 */
package app.player

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The local file path of a picked item's Uri, which the create screens upload: a file Uri is its
 * own path; a content Uri (photo picker, document picker) is copied into the app's cache under its
 * display name. Null when the content can't be read.
 */
object UriPathUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val name = displayName(context, uri) ?: uri.lastPathSegment ?: "picked"
        val dir = File(context.cacheDir, "picked").apply { mkdirs() }
        // File(name).name keeps only the last path part, so "a/b.pdf" is stored as picked/b.pdf;
        // two picks with the same name write the same file.
        val file = File(dir, File(name).name)
        return try {
            // A null stream, or any exception while copying, gives null instead of a path.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only DISPLAY_NAME is projected, so it is column 0; an empty cursor gives null.
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
