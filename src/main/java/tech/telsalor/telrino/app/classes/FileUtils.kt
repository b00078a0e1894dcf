/*
 * File helpers for uploads.
 */
package tech.telsalor.telrino.app.classes

import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {
    /**
     * The MIME type for the file's extension, or null when the extension is unknown.
     */
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
}
