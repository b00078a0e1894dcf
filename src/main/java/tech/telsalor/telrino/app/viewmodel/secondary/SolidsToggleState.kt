/*
 * The two choices, solids or milk, of a feeding toggle.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

enum class SolidsToggleState {
    SOLIDS,
    MILK,
}
