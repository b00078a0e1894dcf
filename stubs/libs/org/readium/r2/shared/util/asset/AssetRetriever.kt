/*
 * Stand-in for Readium's AssetRetriever and Asset (org.readium.r2.shared, not served by any
 * registry): retrieve recognises a file as an EPUB (a zip holding META-INF/container.xml) and
 * gives it as an Asset; any other file is a failure, as the stand-in opens EPUBs only.
 */
package org.readium.r2.shared.util.asset

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.format.Format
import org.readium.r2.shared.util.mediatype.MediaType

class Asset(val file: File, val format: Format)

class AssetRetriever {
    fun retrieve(file: File): Try<Asset, Exception> {
        val isEpub = try {
            ZipFile(file).use { it.getEntry("META-INF/container.xml") != null }
        } catch (e: IOException) {
            return Try.failure(e)
        }
        return if (isEpub) Try.success(Asset(file, Format(MediaType.EPUB)))
        else Try.failure(IOException("Not an EPUB: ${file.name}"))
    }
}
