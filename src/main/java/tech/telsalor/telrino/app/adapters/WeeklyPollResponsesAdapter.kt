/*
 * Shows weekly poll results, one row per answer with its share of the votes. totalVoteCount is
 * fixed when the adapter is built and is passed to every row bind. It should be the total for the
 * answers later supplied through setList.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.databinding.WeeklyPollResponsesItemBinding

class WeeklyPollResponsesAdapter(
    private val totalVoteCount: Int
) : RecyclerView.Adapter<WeeklyPollResponsesViewHolder>() {

    private val pollFeedbackList = ArrayList<PollFeedback>()

    /**
     * Overwritten by each onCreateViewHolder call. Every holder keeps its own binding.
     */
    private var _binding: WeeklyPollResponsesItemBinding? = null

    private val binding get() = _binding!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ):WeeklyPollResponsesViewHolder {
     _binding =
            WeeklyPollResponsesItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,false)
        return WeeklyPollResponsesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WeeklyPollResponsesViewHolder,
        position: Int,
    ) {
        val item = pollFeedbackList[position]
        // Every row gets the same total, so all shares are measured against one denominator.
        holder.bind(item ,totalVoteCount)
    }

    override fun getItemCount(): Int {

        return pollFeedbackList.size
    }

    fun setList(pollFeedback: List<PollFeedback>) {
        pollFeedbackList.clear()
        pollFeedbackList.addAll(pollFeedback)

    }

}
