/*
 * A featured pregnancy article for a week: header, HTML body and image; parcelled into the article view.
 */
package tech.telsalor.telrino.data.api.models.articles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IArticle(
    val id: Int,
    val week: Int,
    val header: String?,
    val body: String?,
    val image: String?
) : Parcelable
