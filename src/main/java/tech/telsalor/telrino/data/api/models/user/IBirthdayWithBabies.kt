/*
 * Groups babies that share one birthdate, with an optional sku and subscription date. equals and
 * hashCode use only birthdate and babies, so sku and subscribedOn never affect equality.
 */
package tech.telsalor.telrino.data.api.models.user

import java.util.Date

data class IBirthdayWithBabies
(
    var birthdate: Date,
    var sku: String?,
    var subscribedOn: Date?,
    var babies: Array<IShortBaby>?
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IBirthdayWithBabies

        if (birthdate != other.birthdate) return false
        // Compares the babies element by element, and two null arrays count as equal.
        if (!babies.contentEquals(other.babies)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = birthdate.hashCode()
        result = 31 * result + babies.contentHashCode()
        return result
    }
}
