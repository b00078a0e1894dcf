package tech.telsalor.telrino.app.viewmodel.secondary

/**
 * A fixed set of feed table tabs, TODAY, PATTERN and LOG, in declaration order.
 */
enum class FeedTableTab { TODAY, PATTERN, LOG }
