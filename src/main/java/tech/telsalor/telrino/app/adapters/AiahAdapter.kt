/*
 * Shows a chat thread of MessageModel entries, each with its text, a formatted time and a start or
 * end alignment chosen by sender. The adapter holds the list and changes it only through
 * setMessages, addMessage and removeMessage. Each of these redraws the whole list.
 */
package tech.telsalor.telrino.app.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import tech.telsalor.telrino.data.models.MessageModel
import tech.telsalor.telrino.data.models.MessageSource
import tech.telsalor.telrino.databinding.FragmentAiahItemMeBinding

class AiahAdapter : RecyclerView.Adapter<AiahAdapter.ViewHolder>() {
    /**
     * Starts empty, so nothing is shown until setMessages or addMessage is called.
     */
    private var messageList = ArrayList<MessageModel>()

    inner class ViewHolder(val binding : FragmentAiahItemMeBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding  = FragmentAiahItemMeBinding.inflate( inflater , parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messageList[position]
        holder.binding.messageText.text = message.text


        // Formats the time on a 12-hour clock with the locale's AM/PM marker. For example, 14:05
        // shows as 2:05 PM in an English locale.
        val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
        val formattedTime = sdf.format(message.timeStamp)
        holder.binding.messageTime.text = formattedTime


        // Incoming messages sit at the start edge on the darker tint. Every other sender value
        // sits at the end edge.
        if (message.sender == MessageSource.Incoming) {
            holder.binding.root.gravity = Gravity.START
            holder.binding.messageTextCard.setCardBackgroundColor(Color.parseColor("#eae3ee"))

        }else{
            holder.binding.root.gravity = Gravity.END
            holder.binding.messageTextCard.setCardBackgroundColor(Color.parseColor("#f7f3f6"))

        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    fun setMessages(messageList : ArrayList<MessageModel>) {
        // Keeps the caller's list itself rather than a copy. Changes the caller makes to that list
        // appear here once the adapter is next notified.
        this.messageList  = messageList
        notifyDataSetChanged()
    }

    fun addMessage(message: MessageModel){
        messageList.add(message)
        notifyDataSetChanged()
    }

    fun removeMessage(message: MessageModel){
        // Removes the first element equal to message. If none matches, the list is unchanged but
        // is still redrawn.
        messageList.remove(message)
        notifyDataSetChanged()
    }
}
