/*
 * Stand-in for Readium's cover service (org.readium.r2.shared, not served by any registry): the
 * publication's cover image as a Bitmap, or null when it has none.
 */
package org.readium.r2.shared.publication.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.readium.r2.shared.publication.Publication

suspend fun Publication.cover(): Bitmap? = coverImage?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
