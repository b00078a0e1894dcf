package tech.telsalor.telrino.app.viewmodel.secondary

/**
 * The milk toggle has exactly two states, BREAST and BOTTLE.
 */
enum class MilkToggleState { BREAST, BOTTLE }
