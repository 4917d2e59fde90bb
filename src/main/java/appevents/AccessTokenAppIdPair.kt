/*
 * Holds an optional token and an application id as a key whose equality and hash depend on both
 * fields. The init block stores the token as null whenever SetParser.isNullOrEmpty reports true.
 * Serialization goes through the nested proxy: writeReplace writes the proxy, and the proxy's
 * readResolve rebuilds a pair.
 */
package appevents

import java.io.ObjectStreamException
import java.io.Serializable
import utility.SetParser

class AccessTokenAppIdPair(token: String?, applicationId: String) : Serializable {
    val applicationId: String
    val token: String?

    // Serialized through a proxy object
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        return AccessTokenAppIdPairProxy(
            token, applicationId
        )
    }

    override fun equals(otherObj: Any?): Boolean {
        if (otherObj !is AccessTokenAppIdPair) {
            return false
        }
        val other: AccessTokenAppIdPair = otherObj
        return SetParser.areObjectsEqual(other.token, token) && SetParser.areObjectsEqual(other.applicationId, applicationId)
    }

    override fun hashCode(): Int {
        // A null token adds 0, so a pair without a token hashes to exactly
        // applicationId.hashCode().
        return (if (token == null) 0 else token.hashCode()) xor applicationId.hashCode()
    }

    class AccessTokenAppIdPairProxy(token: String?, appId: String) :
        Serializable {
        val token: String?
        val appId: String

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            // Rebuilding through the constructor runs init again, so a deserialized token gets the
            // same check as a new one.
            return AccessTokenAppIdPair(token, appId)
        }

        init {
            this.token = token
            this.appId = appId
        }
    }

    init {
        // Tokens that pass this check all become null, so they compare and hash like a missing
        // token.
        this.token = if (SetParser.isNullOrEmpty(token)) null else token
        this.applicationId = applicationId
    }
}
