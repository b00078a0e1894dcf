/*
 * Stand-in for Readium LCP's LcpService (org.readium.r2.lcp, not served by any registry): the
 * service that turns an LCP license into the protected publication. LCP needs the closed native
 * LCP library, which is not here, so nothing implements it and the app's lcpService is a Failure.
 */
package org.readium.r2.lcp

import java.io.File
import org.readium.r2.shared.util.Try

interface LcpService {
    suspend fun acquirePublication(lcpl: File): Try<AcquiredPublication, Exception>

    class AcquiredPublication(val localFile: File, val suggestedFilename: String)
}
