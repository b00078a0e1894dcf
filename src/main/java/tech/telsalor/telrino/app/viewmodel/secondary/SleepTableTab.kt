package tech.telsalor.telrino.app.viewmodel.secondary

/**
 * The two views of the sleep table: sleep pattern and daily log.
 */
enum class SleepTableTab { PATTERN, LOG }
