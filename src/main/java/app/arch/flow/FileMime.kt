package app.arch.flow

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Extension function to get the MIME type of a file.
 *
 * @return The MIME type of the file, or a default value if the type cannot be determined.
 */
fun File.getMimeType(): String {
    // Extension lookup works on the full path, so the last dot in the name decides the type.
    val path = this.toString()  // Get the file path
    val extension = MimeTypeMap.getFileExtensionFromUrl(path)  // Get the file extension
    return extension?.let {
        // Lowercasing lets ".PNG" match the same type as ".png".
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())  // Lookup MIME type by extension
            ?: "image/*"  // Return default value if MIME type is not found
    } ?: "image/*"  // Return default value if no extension is found
}
