/*
 * Data binding adapters that turn layout attributes into view state: visibility, HTML and fraction
 * text, fonts, margins, text size, Glide image loading and spinner entries. The spinner adapters
 * only hand their work to SpinnerExtensions. The selectedValue attribute binds both ways: its
 * setter writes the value, and selectedValueAttrChanged registers the listener that the binding
 * uses to notice changes. When that listener fires, getSelectedValue reads the value back.
 */
package tech.telsalor.telrino.extensions

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R

/**
 * Binding set for visible value of view
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean?) {
    // Null counts as false, so the view stays GONE until the bound value is exactly true.
    visibility = if(show == true) View.VISIBLE else View.GONE
}

/**
 * Binding set for visible value of view
 */
@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(show: Boolean?) {
    visibility = if(show == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(sourceText: String?) {
    // Null or blank input clears the text. Other input goes through the fraction and bold
    // conversion before it is parsed as HTML.
    if (!sourceText.isNullOrBlank()) {
        this.setFractionAttributedText(sourceText)
    } else {
        text = ""
    }
}

@BindingAdapter("appFont")
fun TextView.customFont(weight: String) {
    // Any weight other than "medium" or "bold" falls back to the regular font.
    val fontToUse = when (weight) {
        "medium" -> ResourcesCompat.getFont(context, R.font.ubuntu_medium)
        "bold" -> ResourcesCompat.getFont(context, R.font.ubuntu_bold)
        else -> ResourcesCompat.getFont(context, R.font.ubuntu_regular)
    }
    this.typeface = fontToUse
}

/**
 * Writes only the top margin, in pixels with the fraction dropped (12.7 becomes 12), and keeps the
 * other three margins. layoutParams must be MarginLayoutParams or the cast throws.
 */
@BindingAdapter("bind:layout_marginTop")
fun View.setLayoutMarginTop(dimen: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
        dimen.toInt(),
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    )
    // The params are edited in place, so a layout pass is requested to apply them.
    this.requestLayout()
}

@BindingAdapter("bind:layout_marginStart")
fun View.setLayoutMarginStart(dimen: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        dimen.toInt(),
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    )
    this.requestLayout()
}

@BindingAdapter("textSize")
fun TextView.bindTextSize(size: Int) { // sp
    // The value is scaled as sp, so it follows the user's font size setting as well as the display
    // density.
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    url?.let {
        // A null or empty URL returns early and leaves whatever image the view already shows.
        if(it.isEmpty()) return@let
        // The placeholder shows while the image loads, and clearOnDetach clears the request when
        // the view detaches from its window.
        Glide.with(context)
            .load(it)
            .centerCrop()
            .placeholder(R.drawable.parent_sense_icon)
            .into(this)
            .clearOnDetach()
    }
}

/**
 * Set spinner entries from list
 * @param entries List of entries*/
@BindingAdapter("entries")
fun Spinner.setEntries(entries: List<*>?) {
    SpinnerExtensions.setSpinnerEntries(this, entries)
}

/**
 * Set Item Listener Callback to Spinner lister for onItemSelected event
 * @param itemSelectedListener SpinnerExtensions.ItemSelectedListener?*/
@BindingAdapter("onItemSelected")
fun Spinner.setItemSelectedListener(itemSelectedListener: SpinnerExtensions.ItemSelectedListener?) {
    SpinnerExtensions.setSpinnerItemSelectedListener(this, itemSelectedListener)
}

/**
 * Set new value to spinner change*/
@BindingAdapter("newValue")
fun Spinner.setNewValue(newValue: Any?) {
    SpinnerExtensions.setSpinnerValue(this, newValue)
}

/**
 * Set selected value to spinner to refresh and show changes*/
@BindingAdapter("selectedValue")
fun Spinner.setSelectedValue(selectedValue: Any?) {
    // Makes the same call as newValue, so either attribute pushes a value into the spinner.
    SpinnerExtensions.setSpinnerValue(this, selectedValue)
}

@BindingAdapter("selectedValueAttrChanged")
fun Spinner.setInverseBindingListener(inverseBindingListener: InverseBindingListener?) {
    SpinnerExtensions.setSpinnerInverseBindingListener(this, inverseBindingListener)
}

@InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
fun Spinner.getSelectedValue(): Any? {
    return SpinnerExtensions.getSpinnerValue(this)
}
