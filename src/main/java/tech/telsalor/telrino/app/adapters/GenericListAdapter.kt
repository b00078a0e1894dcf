/*
 * Adapts a list of strings to a spinner-style list, inflating one text row per entry and styling
 * it in code. getItem and getItemId return fixed values, so rows are identified only by position.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import tech.telsalor.telrino.R

class GenericListAdapter(internal var context: Context, var listEntries: List<String>) : BaseAdapter() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return listEntries.size
    }

    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // A recycled row is reused when one is given, so styling is reapplied on every call.
        val view: View = convertView ?: layoutInflater.inflate(R.layout.spinner_item, viewGroup, false)

        val textView: TextView? = view.findViewById<TextView>(R.id.spinnerContentView)

        textView?.text = listEntries[position]
        textView?.setTextColor(context.resources.getColor(R.color.text_primary, null))
        textView!!.typeface = context.resources.getFont(R.font.ubuntu_regular)
        // setPadding takes raw pixels, so this spacing does not scale with screen density.
        textView?.setPadding(30, 30, 0, 30)

        return view
    }

}
