/*
 * Spinner adapter that shows each item of itemsList as a single text row, using the item's string
 * form. getView inflates the row layout only when no recycled view is passed in and stores a
 * holder in that view's tag. Later calls reuse the holder, so each row view is looked up with
 * findViewById once.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import tech.telsalor.telrino.R

class ResponsiveRoutineSpinnerAdapter<T>(
    val context: Context,
    var itemsList: List<T>
) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return itemsList.size
    }

    override fun getItem(position: Int): Any? {
        return itemsList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val rowViewHolder: ItemRowViewHolder

        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.responsive_routine_spinner_item, parent, false)

            rowViewHolder = ItemRowViewHolder(view)
            view?.tag = rowViewHolder
        } else {
            // Relies on every recycled view having been created by this adapter, since only those
            // carry an ItemRowViewHolder tag.
            rowViewHolder = convertView.tag as ItemRowViewHolder
        }

        // The string template calls toString on the item, so a null element is shown as the text
        // "null".
        rowViewHolder.label.text = "${getItem(position)}"
        return view
    }

    private class ItemRowViewHolder (row: View?) {
        val label: AppCompatTextView = row?.findViewById<AppCompatTextView>(R.id.responsive_routine_spinner_textview)!!
    }
}
