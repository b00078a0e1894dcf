/*
 * Holds nullable text for the sleep, feed, health and play sections of one week, and only sleep
 * and feed have center entries.
 */
package tech.telsalor.telrino.data.api.models

data class IHomeContent(
    val week: Int,
    val sleepTop: String?,
    val sleepCenter: String?,
    val sleepBottom: String?,
    val feedTop: String?,
    val feedCenter: String?,
    val feedBottom: String?,
    val healthTop: String?,
    val healthBottom: String?,
    val playTop: String?,
    val playBottom: String?
)
