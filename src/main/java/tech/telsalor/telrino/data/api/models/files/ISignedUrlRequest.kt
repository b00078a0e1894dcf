/*
 * Body of files/signed_url: the name of the stored file to sign.
 */
package tech.telsalor.telrino.data.api.models.files

data class ISignedUrlRequest(
    val fileName: String
)
