/*
 * Holds header and body text pairs for timing, quantity, day feed and night feed sections; every
 * field is nullable, so any section may be absent.
 */
package tech.telsalor.telrino.data.api.models.routine

data class IRoutineFeedWidget(val timing_header: String?,
                              val timing_body: String?,
                              val quantity_header: String?,
                              val quantity_body: String?,
                              val day_feed_header: String?,
                              val day_feed_body: String?,
                              val night_feed_header: String?,
                              val night_feed_body: String?)
