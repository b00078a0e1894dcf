/*
 * Stand-in for Readium's Publication (org.readium.r2.shared, not served by any registry): an
 * opened e-book's metadata (its title) and the bytes of its cover image, if it has one. It keeps
 * no file open, so closing it has nothing to release.
 */
package org.readium.r2.shared.publication

class Publication(val metadata: Metadata, internal val coverImage: ByteArray?) {
    fun close() {}
}

class Metadata(val title: String?)
