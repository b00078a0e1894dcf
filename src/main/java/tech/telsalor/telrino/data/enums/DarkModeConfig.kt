/*
 * Three dark-mode choices. The enum carries no string value, only its name and ordinal.
 */
package tech.telsalor.telrino.data.enums

enum class DarkModeConfig {
    YES, NO, FOLLOW_SYSTEM
}
