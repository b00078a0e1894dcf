/*
 * Stand-in for Readium's PublicationOpener (org.readium.r2.streamer, not served by any registry):
 * opens an EPUB asset by reading its package document (META-INF/container.xml names it) for the
 * title (dc:title) and the cover image (the manifest item with the cover-image property, or the
 * one an EPUB 2 <meta name="cover"> names). It renders nothing.
 */
package org.readium.r2.streamer

import java.net.URI
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.readium.r2.shared.publication.Metadata
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.asset.Asset
import org.w3c.dom.Document
import org.w3c.dom.Element

class PublicationOpener {

    /** allowUserInteraction is for asking a user for an LCP passphrase, which the stand-in never needs. */
    fun open(asset: Asset, allowUserInteraction: Boolean): Try<Publication, Exception> = try {
        ZipFile(asset.file).use { zip ->
            val rootFile = zip.xml("META-INF/container.xml").elements("rootfile").first().getAttribute("full-path")
            val opf = zip.xml(rootFile)
            val title = opf.getElementsByTagNameNS(DC, "title").item(0)?.textContent?.trim()
            val items = opf.elements("item")
            val coverId = opf.elements("meta").firstOrNull { it.getAttribute("name") == "cover" }?.getAttribute("content")
            val cover = items.firstOrNull { "cover-image" in it.getAttribute("properties").split(' ') }
                ?: items.firstOrNull { it.getAttribute("id") == coverId }
            val coverEntry = cover?.let { zip.getEntry(URI(null, null, "/$rootFile", null).resolve(it.getAttribute("href")).path.removePrefix("/")) }
            val coverImage = coverEntry?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }
            Try.success(Publication(Metadata(title), coverImage))
        }
    } catch (e: Exception) {
        Try.failure(e)
    }

    private fun ZipFile.xml(path: String): Document {
        val entry = getEntry(path) ?: throw java.io.FileNotFoundException(path)
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        return getInputStream(entry).use { factory.newDocumentBuilder().parse(it) }
    }

    private fun Document.elements(localName: String): List<Element> {
        val nodes = getElementsByTagNameNS("*", localName)
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }

    private companion object {
        const val DC = "http://purl.org/dc/elements/1.1/"
    }
}
