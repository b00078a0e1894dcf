/*
 * An autocomplete field that filters on any input, even empty text, and can be made to refresh its
 * suggestion list on demand.
 */
package tech.telsalor.telrino.app.ui.text_input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class InstantAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Does nothing without an adapter; otherwise it restores the current text without filtering,
     * puts the cursor at the end, then filters with null text.
     */
    fun showDropdownNow() {
        if(adapter!=null) {
            val t = text
            setText(null, true)
            setText(t, false)
            setSelection(text.length)
            performFiltering(null, 0)
        }
    }

    /**
     * Returning true lets filtering run even when the field is empty.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }
}
