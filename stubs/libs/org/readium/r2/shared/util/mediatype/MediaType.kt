/*
 * Stand-in for Readium's MediaType (org.readium.r2.shared, not served by any registry): the media
 * types the app tells apart.
 */
package org.readium.r2.shared.util.mediatype

data class MediaType(val string: String) {
    override fun toString() = string

    companion object {
        val EPUB = MediaType("application/epub+zip")
        val PDF = MediaType("application/pdf")
        val BINARY = MediaType("application/octet-stream")
        val LCP_LICENSE_DOCUMENT = MediaType("application/vnd.readium.lcp.license.v1.0+json")
    }
}
