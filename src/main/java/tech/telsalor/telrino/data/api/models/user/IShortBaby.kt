/*
 * Holds one baby's id, name, birthday and optional sku; equality compares all four.
 */
package tech.telsalor.telrino.data.api.models.user

import java.util.Date

data class IShortBaby
(
    var id: Int,
    var name: String,
    var birthday: Date,
    var sku: String?
)
