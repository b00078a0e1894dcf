/*
 * Property delegate that holds a value for a fragment and drops it whenever the fragment's view is
 * destroyed. When the fragment is created, it starts watching each new view lifecycle and adds a
 * destroy observer to it that nulls the value. Reads between the view's destruction and the next
 * assignment then throw instead of returning objects from a dead view.
 */
package tech.telsalor.telrino.app.classes

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The class responsible for binding the lifecycle of a property to the lifecylce of the parent
 * Fragment, and clearing itself when the fragment's view is destroyed.
 *
 * @see autoCleared
 */
class AutoClearedValue<T : Any>(
    val fragment: Fragment
) : ReadWriteProperty<Fragment, T> {

    var _value: T? = null

    init {
        fragment
            .lifecycle
            .addObserver(object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    fragment
                        .viewLifecycleOwnerLiveData
                        .observe(fragment, Observer { viewLifeCycleOwner ->
                            viewLifeCycleOwner?.lifecycle?.addObserver(object :
                                DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    this@AutoClearedValue._value = null
                                }
                            })
                        })

                }
            })
    }

    /**
     * Throws IllegalStateException both before the first assignment and after the current view has
     * been destroyed, so the value must be set again for each new view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value
            ?: throw IllegalStateException(
                "should never call auto-cleared-value get when it might not be available"
            )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this._value = value
    }
}
