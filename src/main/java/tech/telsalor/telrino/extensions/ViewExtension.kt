/*
 * Helpers for activities, views and text: window bar styling, dp and pixel conversion, visibility
 * and fade changes, screen measurements, and turning digit fractions and bold spans into HTML for
 * a TextView. The px properties use the system display density, while the Context functions use
 * that context's own resources. The htmlText binding adapter calls setFractionAttributedText for
 * non-blank text.
 */
package tech.telsalor.telrino.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import tech.telsalor.telrino.R

/**
 * Hide the action bar, make the status bar transparent and colour
 * the navigation bar with [R.color.background_elevated].
 * */
fun AppCompatActivity.makeStatusBarTransparent() {
    supportActionBar?.hide()
    val window = window

    window.apply {
        // This flag lets the window draw the system bar backgrounds, which the status and
        // navigation bar colours set below depend on.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        statusBarColor = Color.TRANSPARENT
        navigationBarColor = this@makeStatusBarTransparent.resources.getColorSafe(R.color.background_elevated)
    }
}

/**
 * Convert Any Float value to pixel on view
 * @receiver Float
 * @return Float
 */
val Float.px : Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Convert Any Integer value to pixel on view
 * @receiver Integer
 * @return Integer
 */
val Int.px : Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Convert a dp value to pixels using this context's display density
 * @receiver Context
 * @return Integer
 */
fun Context.dpToFloat(dp: Float): Int {
    // Multiplies by density and truncates: at density 2.0 an input of 16.5 gives 33, and at
    // density 1.5 an input of 11 gives 16.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.floatFromDP(pixel: Float): Int {
    // The inverse division, also truncated: 33 at density 2.0 gives 16.
    return (pixel / resources.displayMetrics.density).toInt()
}

/**
 * Make visibility of view dynamic
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * fade in (transition) any view
 */
fun View.fadeIn() {
    val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    // Alpha is set to zero before the view becomes visible, so it does not appear at full opacity
    // before the animation starts.
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(animationDuration.toLong())
        .setListener(null)
}

fun View.toggleFadeIn() {
    // Hiding happens at once with no fade; only the showing path animates.
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    } else {
        val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        alpha = 0f
        visibility = View.VISIBLE

        animate()
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setListener(null)
    }
}

/**
 * Make visibility of view dynamic and hide
 */
fun View.hide() {
    visibility = View.INVISIBLE
}


/**
 * Remove visibility of view dynamic and GONE
 */
fun View.remove() {
    visibility = View.GONE
}

/**
 * Extension function to get statusbarHeight(in px) of a activity
 */

fun Activity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform has no such dimension, so the height then falls
    // back to 0.
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    (this)
        .windowManager
        .defaultDisplay
        .getMetrics(displayMetrics)

    return displayMetrics.heightPixels
}


/**
 * Size view as fullscreen with relation to screen
 * @receiver View
 * @param activity Activity whose screen height is used
 */
fun View.sizeAsFullscreen(activity: Activity) {
    // Writes into the existing params object, so layoutParams must already be set.
    layoutParams.height = activity.getScreenHeight()
}


/**
 * For strings like 1/3, this sets a superscript 1 and subscript 3 text.
 * Bold spans are turned into <b> tags.
 * @receiver TextView
 * @param text String
 */
fun TextView.setFractionAttributedText(text: String?) {
    if (!text.isNullOrEmpty()) {
        // Only single digits on each side of a slash match. "1/3" becomes a small raised 1 over a
        // lowered 3, and in "12/34" only the "2/3" part is converted.
        var newText = """(\d)/(\d)""".toRegex().replace(text) { variable ->
            val nominator = variable.groupValues[1]
            val denominator = variable.groupValues[2]
            """
                <sup>
                    <small>
                        $nominator
                        <small>
                            /
                        </small>
                        <sub>
                            $denominator
                        </sub>
                    </small>
                </sup>
            """.trimIndent()
        }

        // The greedy group runs from the first opening span to the last closing span on a line.
        // Without DOTALL it never crosses a line break.
        newText = """<span style="font-weight: 700">(.*)</span>""".toRegex().replace(newText) { boldString ->
            """
                <b>${boldString.groupValues[1]}</b>
            """.trimIndent()
        }

        this.text = Html.fromHtml(newText, Html.FROM_HTML_MODE_COMPACT)
    } else this.text = ""
}

fun TextView.setHTML(value: String) {
    // Unlike setFractionAttributedText, this parses the value as HTML with no fraction or bold
    // rewriting.
    text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
}
