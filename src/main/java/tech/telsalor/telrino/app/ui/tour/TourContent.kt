/*
 * Holds one tour page's picture, heading and body text together.
 */
package tech.telsalor.telrino.app.ui.tour

import android.graphics.drawable.Drawable

data class TourContent(
    val image:Drawable,
    val title:String,
    val body:String
)
