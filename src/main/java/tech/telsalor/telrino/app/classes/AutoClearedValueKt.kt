@file:JvmName("AutoClearedValueKt")

package tech.telsalor.telrino.app.classes

import androidx.fragment.app.Fragment

/**
 * Creates an [AutoClearedValue] associated with this fragment.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
