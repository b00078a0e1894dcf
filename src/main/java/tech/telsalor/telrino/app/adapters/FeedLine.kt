/*
 * Holds one feed-log row's display text plus meal and first/last flags.
 */
package tech.telsalor.telrino.app.adapters

data class FeedLine (
    val time: String,
    val title: String,
    val quantity: String,
    val isMeal: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean

)
