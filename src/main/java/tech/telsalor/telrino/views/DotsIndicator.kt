/*
 * Row of dot images inflated from a fixed binding layout, showing the first numberOfDots dots with
 * the 1-based currentDot highlighted. The initial count and selection come from layout attributes
 * in init, and updateDotsIndicator resets and redraws them later. updateDotsImages only stores the
 * drawables, which take effect on the next updateDotsIndicator call.
 */
package tech.telsalor.telrino.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.forEachIndexed

import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.ControlDotsIndicatorBinding

/**
 * There are only as many dots as the inflated dotLayout holds; a larger numberOfDots shows every
 * existing dot.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	private var binding = ControlDotsIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
	var numberOfDots = 0
	var currentDot = 0
	var unselectedImage = R.drawable.ic_dotunselected
	var selectedImage = R.drawable.ic_dotselected

	init {
		val a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator, 0, 0)

		try {
			// Both attributes are read as strings and parsed to Int, so a missing or non-numeric
			// value throws; finally still recycles the TypedArray.
			numberOfDots = a.getString(R.styleable.DotsIndicator_numberOfDots)!!.toInt()
			currentDot = a.getString(R.styleable.DotsIndicator_currentDot)!!.toInt()

			binding.dotLayout.forEachIndexed { index, dot ->
				if (index < numberOfDots) {
					dot.visibility = View.VISIBLE

					// currentDot is 1-based: a value of 2 highlights the dot at index 1, and 0
					// highlights none.
					if (index == (currentDot - 1)) {
						(dot as ImageView).setImageResource(selectedImage)
					}
				}
			}
		} finally {
			a.recycle()
		}
	}

	fun updateDotsIndicator(numberOfDots: Int, currentDot: Int) {
		// Everything is hidden and unselected first, so dots beyond a smaller new count and the
		// old selection are cleared before redrawing.
		binding.dotLayout.forEachIndexed { _, child ->
			child.visibility = View.GONE
			(child as ImageView).setImageResource(unselectedImage)
		}

		binding.dotLayout.forEachIndexed { index, dot ->
			if (index < numberOfDots) {
				// For example, numberOfDots 3 and currentDot 3 show indices 0 to 2 and highlight
				// index 2.
				dot.visibility = View.VISIBLE

				if (index == (currentDot - 1)) {
					(dot as ImageView).setImageResource(selectedImage)
				}
			}
		}
	}

	/**
	 * Views already drawn keep their old images until updateDotsIndicator runs again.
	 */
	fun updateDotsImages(unselectedImage: Int, selectedImage: Int) {
		this.unselectedImage = unselectedImage
		this.selectedImage = selectedImage
	}
}
