package tech.telsalor.telrino.app.base

/**
 * Concrete subclass that passes its tag through as the log tag.
 */
class BaseTrackingFragment(tag: String) : BaseFragment(tag)
