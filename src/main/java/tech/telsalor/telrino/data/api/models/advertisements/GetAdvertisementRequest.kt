/*
 * One premium advert from advertisements/premium-ads: the image to show and the address it opens.
 */
package tech.telsalor.telrino.data.api.models.advertisements

data class GetAdvertisementRequest(
    val image: String?,
    val url: String?
)
