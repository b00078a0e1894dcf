package tech.telsalor.telrino.data.api.models.book

import com.google.gson.annotations.SerializedName

/**
 * Represents a Book that users can acquire by buying them
 */
data class IBook (
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("price")
        val price: Int,

        @SerializedName("body")
        val body: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("image")
        val image: String,

        @SerializedName("retailerLink")
        val retailerLink: String,

        @SerializedName("sortOrder")
        val sortOrder: Int,

        @SerializedName("createdAt")
        val createdAt: String,

        @SerializedName("updatedAt")
        val updatedAt: String,

        @SerializedName("bookTypeId")
        val bookTypeId: Int,

        val epubSku: String?,

        val epub: String?
)
