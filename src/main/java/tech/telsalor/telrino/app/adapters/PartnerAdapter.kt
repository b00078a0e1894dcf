/*
 * Feeds a spinner with partner names, inflating a dark disabled-style row and reusing convertView
 * when the spinner supplies one. getItem returns null and getItemId returns 0 for every position.
 * Callers can therefore find the selected partner only by its index in their own list.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.partner.IPartner

class PartnerAdapter(context: Context, private var partners: List<IPartner>) : BaseAdapter() {

    internal var context: Context
    private var layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
    }

    override fun getCount(): Int {
        return partners.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Text colour, font and padding are set on every call, so new and reused rows look the same.
     * The padding is 30 raw pixels on the left, top and bottom, with none on the right.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            convertView =
                layoutInflater.inflate(R.layout.spinner_item_dark_disabled, parent, false)
        }

        val spinnerContentView = convertView!!.findViewById<TextView>(R.id.spinnerContentView)

        spinnerContentView?.text = partners[position].name
        spinnerContentView?.setTextColor(context.resources.getColor(R.color.text_primary_dark_disabled, null))

        spinnerContentView.typeface = context.resources.getFont(R.font.ubuntu_regular)

        spinnerContentView?.setPadding(30,30,0,30)

        return convertView
    }
}
