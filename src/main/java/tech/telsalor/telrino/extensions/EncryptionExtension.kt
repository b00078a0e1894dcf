/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as Base64 text with no
 * line breaks.
 */
package tech.telsalor.telrino.extensions

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun String.toSha256(): String {
    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    return Base64.encodeToString(digest.digest(toByteArray()), Base64.NO_WRAP)
}
