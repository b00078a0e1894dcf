/*
 * Wraps a one-argument function as an Observer and forwards each value to it. Two wrappers are
 * equal and hash alike when they wrap the same function, so a new wrapper around that function can
 * find and remove an existing observer.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val thisFunction = functionDelegate
            val thatFunction = other.functionDelegate

            return thisFunction == thatFunction
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
