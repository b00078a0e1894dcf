/*
 * Pages, each with a lowercase key. The page string is the value to send or compare, not the
 * constant's name.
 */
package tech.telsalor.telrino.data.api.services

enum class PageType(val page: String) {

    DASHBOARD(page = "dashboard"),
    FEED(page = "feed"),
    SLEEP(page = "sleep"),
    HEALTH(page = "health"),
    PLAY(page = "play"),
    PREGNANCY(page = "pregnancy")
}
