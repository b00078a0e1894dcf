/*
 * Stand-in for Readium's Format (org.readium.r2.shared, not served by any registry): what an asset
 * was recognised as.
 */
package org.readium.r2.shared.util.format

import org.readium.r2.shared.util.mediatype.MediaType

class Format(val mediaType: MediaType)
