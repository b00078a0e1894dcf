/*
 * Lists the answer options of a weekly poll as buttons and passes the chosen PollFeedback to the
 * click callback given at construction. setList replaces the held answers. Binding hands each item
 * and the callback to WeeklyPollAnswersHolder, which wires up the button.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.databinding.WeeklyPollAnswersItemBinding

class WeeklyPollAnswersAdapter(
    private val clickListener: (PollFeedback) -> Unit,
) :
    RecyclerView.Adapter<WeeklyPollAnswersHolder>() {

    private val pollFeedbackList = ArrayList<PollFeedback>()

    /**
     * Holds the binding from the most recent onCreateViewHolder call. Each holder keeps its own
     * binding, so this field is overwritten for every new row.
     */
    private var _binding: WeeklyPollAnswersItemBinding? = null

    private val binding get() = _binding!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WeeklyPollAnswersHolder {
        _binding =
            WeeklyPollAnswersItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WeeklyPollAnswersHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WeeklyPollAnswersHolder,
        position: Int,
    ) {
        val item = pollFeedbackList[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int = pollFeedbackList.size

    /**
     * Replaces the whole list. getItemCount and onBindViewHolder read the new contents from then
     * on.
     */
    fun setList(pollFeedback: List<PollFeedback>) {
        pollFeedbackList.clear()
        pollFeedbackList.addAll(pollFeedback)
    }

}
