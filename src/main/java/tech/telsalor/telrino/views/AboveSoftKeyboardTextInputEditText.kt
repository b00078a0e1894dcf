/*
 * Text field that, while focused, scrolls the scroll container found by scrollViewId so the field
 * sits above the soft keyboard. Focus changes and text changes both call scrollAboveSoftKeyboard,
 * which runs a short-delayed coroutine to work out a target Y and smooth-scroll to it. A back
 * press seen before the IME handles it scrolls the container to the top and drops focus.
 * scrollViewId is read from the layout attribute once in init, so the container must be in the
 * view tree reached through context.unwrap() by the time these events fire.
 */
package tech.telsalor.telrino.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tech.telsalor.telrino.R
import tech.telsalor.telrino.extensions.unwrap

/**
 * Text input that scrolls the NestedScrollView given by scrollViewId so the field stays above the soft keyboard.
 */
class AboveSoftKeyboardTextInputEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

	/**
	 * Used when the layout gives no scrollViewId attribute; it can also be reassigned in code
	 * before the field gains focus.
	 */
	var scrollViewId: Int = R.id.content

	init {
		val a = context.obtainStyledAttributes(attrs, R.styleable.AboveSoftKeyboardTextInputEditText)
		scrollViewId = a.getResourceId(R.styleable.AboveSoftKeyboardTextInputEditText_scrollViewId, R.id.content)
		// The TypedArray must be recycled once its values are read.
		a.recycle()
	}

	/**
	 * onKeyPreIme sees the back key before the keyboard consumes it, so closing the keyboard with
	 * back also resets the scroll; passing the event on to super lets the keyboard still close.
	 */
	override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
		// When back button is pressed
		if (keyCode == KeyEvent.KEYCODE_BACK && this.isFocused) {
			this.context.unwrap().findViewById<View>(scrollViewId)
				.scrollTo(0, 0)
			this.clearFocus()
		}
		return super.onKeyPreIme(keyCode, event)
	}

	override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter)
		this.scrollAboveSoftKeyboard()
	}

	override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect)
		this.scrollAboveSoftKeyboard()
	}

	private fun scrollAboveSoftKeyboard() {
		// Only the focused field scrolls, so losing focus or text set on an unfocused field leaves
		// the scroll position alone.
		if (this.isFocused) {
			CoroutineScope(Dispatchers.Main).launch {
				// Positions are read 150 ms after the event rather than at the moment it fires.
				delay(150L)
				val nestedScrollView = this@AboveSoftKeyboardTextInputEditText.context.unwrap()
					.findViewById<NestedScrollView>(scrollViewId) ?: return@launch
				val currentY = nestedScrollView.scrollY
				val editTextY = this@AboveSoftKeyboardTextInputEditText.bottom + this@AboveSoftKeyboardTextInputEditText.paddingBottom
				// The target is the field's bottom plus its bottom padding plus the parent
				// FrameLayout's bottom; for example bottom 400, paddingBottom 16 and parent bottom
				// 600 give 1016.
				val relativeY = editTextY + (this@AboveSoftKeyboardTextInputEditText.parent as FrameLayout).bottom
				// Never scrolls back up: if the container is already past the target, for example
				// scrollY 1200 against 1016, it stays where it is.
				if (currentY > relativeY) return@launch

				nestedScrollView.smoothScrollTo(0, relativeY)
			}
		}
	}

}
