/*
 * Parses EditText text as a float, treating a comma as the decimal point; any failure gives 0.
 */
package tech.telsalor.telrino.extensions

import android.widget.EditText

fun EditText.toFloat() = try {
    text.toString().replace(",", ".").toFloat()
} catch (e: Exception) {
    0f
}
