/*
 * Reports whether a string is non-empty and matches Android's email address pattern.
 */
package tech.telsalor.telrino.extensions

import android.util.Patterns

fun String.isValidEmailAddress(): Boolean{
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
