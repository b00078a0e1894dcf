package tech.telsalor.telrino.data.api.models.transactions

/** Simple wrapper holding the subscription and freemium states together */
data class SubscriptionOrFreemiumState(
    val isSubscribed: Boolean,
    val isFreemium: Boolean
) {

    /** True when subscribed and freemium at the same time */
    fun isBoth() = isSubscribed && isFreemium

    /** True when subscribed or freemium */
    fun isEither() = isSubscribed || isFreemium

}
