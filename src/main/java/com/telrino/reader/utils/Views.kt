/*
 * View helpers used across the app's screens: padding a view clear of the system bars, and a
 * click listener that ignores repeated taps.
 */
package com.telrino.reader.utils

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Pads the view by the system bars (status, navigation) the insets report, so its content is not
 * drawn under them. activity may be null (a view outside an activity): the insets alone decide.
 */
fun View.padSystemUi(insets: WindowInsets, activity: Activity?) {
    val bars = WindowInsetsCompat.toWindowInsetsCompat(insets, this).getInsets(WindowInsetsCompat.Type.systemBars())
    setPadding(bars.left, bars.top, bars.right, bars.bottom)
}

/** Pads view clear of the system bars each time window insets reach it. */
fun Fragment.padSystemUiToView(view: View) {
    view.setOnApplyWindowInsetsListener { v, insets ->
        v.padSystemUi(insets, activity)
        insets
    }
}

private const val SINGLE_CLICK_MILLIS = 1000L

/** Runs action on a click, ignoring further clicks within a second of the last one it ran. */
fun View.singleClick(action: () -> Unit) {
    var lastRun = -SINGLE_CLICK_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRun >= SINGLE_CLICK_MILLIS) {
            lastRun = now
            action()
        }
    }
}
