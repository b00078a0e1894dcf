/*
 * Names the subscription states that a user's access can be in.
 */
package tech.telsalor.telrino.logging

enum class SubscriptionKind {
    Lifetime,
    Monthly,
    Quarterly,
    Annually,
    FreeTrial,
    Demo,
    LiteVersion,
    Voucher,
    Incomplete,
    Unsubscribed,
}
