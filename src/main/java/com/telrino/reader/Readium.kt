/*
 * The Readium objects the reader works with: the asset retriever that recognises a book file, the
 * publication opener that reads it, and the LCP service, which fails: the closed native LCP
 * library is not part of this build, so LCP-protected books cannot be opened.
 */
package com.telrino.reader

import org.readium.r2.lcp.LcpService
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.streamer.PublicationOpener

class Readium {
    val assetRetriever = AssetRetriever()
    val publicationOpener = PublicationOpener()
    val lcpService: Try<LcpService, Exception> = Try.failure(UnsupportedOperationException("LCP is not available"))
}
