/*
 * Lists a recipe's method steps, each with a 1-based step label and the step text reshaped by a
 * regex chosen by isInstantPot. Instant Pot steps show the label only when the step starts with an
 * enumeration such as "1. "; other steps always show it.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R

class MethodAdapter(
    private val steps: List<String>,
    private val isInstantPot: Boolean = true) : RecyclerView.Adapter<MethodAdapter.MethodViewHolder>() {

    class MethodViewHolder(
        val view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_method_step, parent, false)
        return MethodViewHolder(view)
    }

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val step = steps[position]

        val tvStepDescription = holder.view.findViewById<TextView>(R.id.tvMethodStep)
        val tvStep = holder.view.findViewById<TextView>(R.id.tvStepNumber)

        val regexNumbers = Regex("")
        // Matches the start of the step or a run of newlines, then digits, a dot that no digit
        // follows and any non-word characters after it. For example, it matches the "2. " in
        // "2. Stir" but nothing in "1.5 cups".
        val regexEnumerations = Regex("(?:^|\\n+)\\d+\\.(?!\\d)\\W*")
        // Matches a run of one or more newlines.
        val regexNextLine = Regex("\\n+")


        // For steps that are not Instant Pot, every run of newlines is replaced by a space and
        // the label is always shown: the caller has already stripped the step's own "1. "
        // numbering, so the label stands in for it.
        if (!isInstantPot) {
            tvStep.visibility = View.VISIBLE
            tvStepDescription.text = regexNextLine.replace(step, " ")
        }
        else {
            // For Instant Pot steps, each enumeration such as "1. " becomes a space and the
            // adapter's own step label is shown in its place.
            regexEnumerations.apply {
                if (containsMatchIn(step)) {
                    tvStep.visibility = View.VISIBLE
                    tvStepDescription.text = replace(step, " ")

                } else {
                    tvStep.visibility = View.GONE
                    tvStepDescription.text = replace(step, "")

                }
            }
        }

        // The label text is always the adapter position plus one, whether the label is visible or
        // not.
        tvStep.text = holder.view.resources.getString(R.string.method_step, position + 1)
    }
}
