/*
 * Runs a callback only when at least mInterval ms of animation-clock time have passed since the
 * last run, dropping the calls in between rather than queuing them.
 */
package tech.telsalor.telrino.app.classes

import android.view.animation.AnimationUtils

/**
 * Limits call frequency of a view's operation (like invalidate())
 * to at most once every [mInterval] ms.
 */
class AnimationThrottle(
    private val mInterval: Long
) {
    /**
     * Starts at 0, so the first attempt fires once the clock has reached mInterval.
     */
    private var mLastFiredTimestamp: Long = 0

    /**
     * Wraps the runnable execution object and attempts to satisfy the
     * desired interval between calls.
     * @param runnable Anything you'd put in a normal postDelayed operation
     */
    fun attempt(runnable: Runnable) {
        if (hasSatisfiedInterval()) {
            runnable.run()
            mLastFiredTimestamp = now
        }
    }

    private fun hasSatisfiedInterval(): Boolean {
        return now - mLastFiredTimestamp >= mInterval
    }

    private val now: Long
        get() = AnimationUtils.currentAnimationTimeMillis()

}
