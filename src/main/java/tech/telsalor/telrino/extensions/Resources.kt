/*
 * Looks up a color resource by id, passing no theme.
 */
package tech.telsalor.telrino.extensions

import android.content.res.Resources
import androidx.annotation.ColorRes

fun Resources.getColorSafe(@ColorRes id: Int) = getColor(id, null)
