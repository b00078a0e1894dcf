/*
 * Shows a vaccination checklist in which header rows group item rows, using two view types chosen
 * per position from the isHeader flag. Item rows show a title, body, date and checkbox. Tapping
 * the title, the body or the checkbox reports the model and the new checked state to the listener
 * passed in at construction. The adapter does not store the checked state: each bind sets it from
 * whether the model has a date, so after a rebind the box reflects that date rather than an
 * earlier tap.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnVaccinationCheckboxChangeListener
import tech.telsalor.telrino.data.models.VaccinationModel

class VaccinationAdapter(
    private val myDataset: ArrayList<VaccinationModel>,
    private val changeListener: OnVaccinationCheckboxChangeListener,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class VaccinationHeaderViewholder(val view: View) : RecyclerView.ViewHolder(view)
    class VaccinationViewholder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Header rows use type 2 and item rows use type 1. These numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if(myDataset[position].isHeader) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when(viewType) {
            1 -> {
                val adapterLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_vaccination, parent, false)
                VaccinationViewholder(adapterLayout)
            }
            2 -> {
                val adapterLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_vaccination_header, parent, false)
                VaccinationHeaderViewholder(adapterLayout)
            }
            else -> {
                null
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = myDataset[position]
        // itemViewType is the type the holder was created with, so the casts below match the
        // layout that was inflated for it.
        val viewType = holder.itemViewType

        when (viewType) {
            1 -> {
                val h = holder as VaccinationViewholder
                val view = h.view
                val checkBox = view.findViewById<CheckBox>(R.id.cbVaccination)
                view.findViewById<TextView>(R.id.tvVaccinationTitle).apply {
                    text = obj.header
                    // The tap flips the checkbox first, so the listener receives the state after
                    // the flip. For example, tapping next to an unchecked box reports true.
                    setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                        changeListener.onCheckChanged(obj, checkBox.isChecked)
                    }
                }
                view.findViewById<TextView>(R.id.tvVaccinationBody).apply {
                    text = obj.body
                    setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                        changeListener.onCheckChanged(obj, checkBox.isChecked)
                    }

                }

                view.findViewById<TextView>(R.id.tvVaccinationDate).apply {
                    text = obj.date
                }

                checkBox.apply {
                    // A null or empty date leaves the box unchecked, and any non-empty date checks
                    // it.
                    isChecked = !obj.date.isNullOrEmpty()
                    // A click listener is used rather than a change listener, so setting isChecked
                    // above during binding does not send a report. On a user click the box has
                    // already toggled by the time this runs.
                    setOnClickListener {
                        changeListener.onCheckChanged(obj, checkBox.isChecked)
                    }
                }
            }
            2 -> {
                val h = holder as VaccinationHeaderViewholder
                // Header rows use the model's header field as their label.
                h.view.findViewById<TextView>(R.id.tvVaccinationDateHeader).text = obj.header
            }
        }
    }

    override fun getItemCount() = myDataset.size
}
