/*
 * The spinner work behind the data-binding adapters in ViewBinding.kt: entries, the selected value
 * (read and written) and the listeners that report a new selection.
 */
package tech.telsalor.telrino.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

/**
 * The only state is the spinner's tag. setSpinnerValue stores the bound position there, and the
 * inverse-binding listener compares a new selection against it.
 */
object SpinnerExtensions {

    interface ItemSelectedListener {
        fun onItemSelected(item: Any?)
    }

    /**
     * A null list leaves the spinner's current adapter in place.
     */
    fun setSpinnerEntries(spinner: Spinner, entries: List<*>?) {
        if (entries != null) {
            val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, entries)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }
    }

    /**
     * This and setSpinnerInverseBindingListener both assign the spinner's single
     * onItemSelectedListener, so whichever runs last wins; passing null clears it.
     */
    fun setSpinnerItemSelectedListener(spinner: Spinner, listener: ItemSelectedListener?) {
        spinner.onItemSelectedListener = listener?.let {
            onSelected { position -> it.onItemSelected(spinner.getItemAtPosition(position)) }
        }
    }

    fun setSpinnerInverseBindingListener(spinner: Spinner, listener: InverseBindingListener?) {
        spinner.onItemSelectedListener = listener?.let {
            onSelected { position ->
                // Only a change away from the bound value is reported back.
                if (spinner.tag != position) it.onChange()
            }
        }
    }

    fun setSpinnerValue(spinner: Spinner, value: Any?) {
        val adapter = spinner.adapter ?: return
        // Items are matched by equals and the first match wins. For entries [A, B, C] and value B,
        // position 1 is selected. With no adapter, or a value not among the entries, nothing
        // changes, including the tag.
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it) == value } ?: return
        spinner.setSelection(position, true)
        // Once the tag holds this position, a selection event for it is not reported back as a
        // change.
        spinner.tag = position
    }

    /**
     * Returns the adapter item at the current selection, or null if nothing is selected.
     */
    fun getSpinnerValue(spinner: Spinner): Any? = spinner.selectedItem

    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
        // Clearing the selection is never reported to either listener.
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
