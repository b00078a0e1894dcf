/*
 * Answer of files/signed_url: a time-limited address the file can be downloaded from.
 */
package tech.telsalor.telrino.data.api.models.files

data class ISignedUrlResponse(
    val url: String
)
