/*
 * Holds a widget's scheduled text, time, title and type as strings.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

data class Widget(
    val scheduled: String,
    val time: String,
    val title: String,
    val type: String
)
