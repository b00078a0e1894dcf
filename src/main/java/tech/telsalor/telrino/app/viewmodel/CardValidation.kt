package tech.telsalor.telrino.app.viewmodel

/**
 * Represents validation info for a card
 */
data class CardValidation(val isValid: Boolean, val message: String? = null)
