/*
 * Carries the account deletion record that Gson fills in, with each field read from the JSON key
 * of the same name.
 */
package tech.telsalor.telrino.data.api.models.accountdeletion

import com.google.gson.annotations.SerializedName

/**
 * Only userId must be given when this is built in code; every other field defaults to an empty
 * string.
 */
data class DeleteAccountResponse(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("deletionDate")
    val deletionDate: String = "",
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("cancellationDate")
    val cancellationDate: String = ""
)
