/*
 * Partner record deserialized by Gson, where the JSON key voucher_id maps to the voucherId
 * property.
 */
package tech.telsalor.telrino.data.api.models.partner

import com.google.gson.annotations.SerializedName

data class IPartner(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("voucher_id")
    val voucherId: String,
    @SerializedName("image")
    val image: String,
) {
    /**
     * The string form is only the partner name, not the full field list.
     */
    override fun toString() = name
}
