/*
 * Names each media kind of an activity together with its numeric type id.
 */
package tech.telsalor.telrino.data.api.models.activities

enum class ActivityTypes(val id: Int) {
    VIDEO(1),
    AUDIO(2),
    IMAGE(3)
}
