/*
 * Builds a text fingerprint of the app's signing certificates: each signature is SHA-1 hashed and
 * Base64 encoded, and the pieces are joined with colons. A failed package lookup or missing
 * algorithm returns an empty string.
 */
package auth

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {
    fun signatureDigest(ctx: Context): String {
        val SPLIT = ":"

        try {
            val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES)
            val signatures = info.signatures
            val builder = StringBuilder()

            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                // digest() resets md, so each signature is hashed on its own rather than
                // cumulatively.
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends each piece with a newline, so the separator follows it.
                val newStuff = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                builder.append(newStuff)
                builder.append(SPLIT)
            }
            // Removes the trailing separator; with no signatures nothing is trimmed.
            if(builder.isNotEmpty()) {
                builder.setLength(builder.length - SPLIT.length);
            }
            return builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

}
