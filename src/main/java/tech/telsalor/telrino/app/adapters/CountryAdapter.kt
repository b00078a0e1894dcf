/*
 * Supplies country names to a spinner-style list. It reuses the row view it is given, or inflates
 * the dark disabled item layout when there is none. Every row shows the country name in the
 * disabled text color, with a fixed font and fixed padding.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.country.ICountry

class CountryAdapter(
    internal var context: Context,
    private var countries: List<ICountry>
) : BaseAdapter() {
    private var layoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int {
        return countries.size
    }
    override fun getItem(i: Int): Any? {
        return null
    }
    override fun getItemId(i: Int): Long {
        return 0
    }
    /**
     * Color, font and padding are set again on every call, so a reused view always ends up with
     * the same style.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val view = view ?: layoutInflater.inflate(R.layout.spinner_item_dark_disabled, viewGroup, false)
        val spinnerContentView = view.findViewById<TextView>(R.id.spinnerContentView)
        spinnerContentView?.text = countries[i].name
        spinnerContentView?.setTextColor(context.resources.getColor(R.color.text_primary_dark_disabled, null))
        spinnerContentView.typeface = context.resources.getFont(R.font.ubuntu_regular)
        // Padding is 30 pixels on the left, top and bottom, and zero on the right.
        spinnerContentView?.setPadding(30, 30, 0, 30)
        return view
    }
}
