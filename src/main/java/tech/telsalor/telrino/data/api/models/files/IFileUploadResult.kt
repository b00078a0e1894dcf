/*
 * Answer of files/upload: the address of the stored file.
 */
package tech.telsalor.telrino.data.api.models.files

data class IFileUploadResult(
    val path: String
)
