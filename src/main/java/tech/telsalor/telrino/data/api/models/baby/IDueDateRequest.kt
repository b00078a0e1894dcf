/*
 * Carries an optional due date, held as a nullable String rather than a Date.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName

data class IDueDateRequest(
    @SerializedName("dueDate") var dueDate: String?
)
