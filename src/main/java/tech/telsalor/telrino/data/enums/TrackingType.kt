/*
 * Tracking kinds with string keys. Note that SOLIDS uses the singular key "solid".
 */
package tech.telsalor.telrino.data.enums

enum class TrackingType(val item: String) {
    MILK(item = "milk"),
    BREAST(item = "breast"),
    SOLIDS(item = "solid"),
    SLEEP(item = "sleep"),
    OTHER(item = "other");
}
