/*
 * Collects subscriptions, the birthdate groups of babies with and without a subscription, and a
 * hasRated flag. Equality compares the contents of subscriptions and babiesWithoutSubscription
 * only, ignoring the other two fields.
 */
package tech.telsalor.telrino.data.api.models.user

data class ISubscriptionStatus
(
    var subscriptions: Array<ISubscriptions>,
    var babiesWithoutSubscription: Array<IBirthdayWithBabies>?,
    var babiesWithSubscriptions: Array<IBirthdayWithBabies>?,
    var hasRated: Boolean
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ISubscriptionStatus

        if (!subscriptions.contentEquals(other.subscriptions)) return false
        if (!babiesWithoutSubscription.contentEquals(other.babiesWithoutSubscription)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptions.contentHashCode()
        // contentHashCode gives 0 for a null array, which keeps hashing consistent with
        // contentEquals treating two nulls as equal.
        result = 31 * result + babiesWithoutSubscription.contentHashCode()
        return result
    }
}
