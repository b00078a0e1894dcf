/*
 * Lists a recipe's method steps, each with a 1-based step label and the step text reshaped by a
 * regex chosen by isInstantPot. When the chosen regex matches a step, the label is shown. When it
 * does not match, the label is hidden.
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
        // Matches an optional run of newlines, then digits, a dot and any non-word characters
        // after it. For example, it matches the "2. " in "2. Stir".
        val regexEnumerations = Regex("\\n*\\d+\\.\\W*")
        // This is a character class that matches any single newline, asterisk or non-word
        // character, which includes spaces and punctuation.
        val regexNextLine = Regex("[\\n*\\W*]")


        // For steps that are not Instant Pot, every matching character is replaced by a space and
        // the label is shown. A step with no such character hides the label, and its text is
        // unchanged because there is nothing to replace.
        if (!isInstantPot) {
            regexNextLine.apply {
                if (containsMatchIn(step)) {
                    tvStep.visibility = View.VISIBLE
                    tvStepDescription.text = replace(step, " ")
                } else {
                    tvStep.visibility = View.GONE
                    tvStepDescription.text = replace(step, "")
                }
            }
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
