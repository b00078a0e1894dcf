/*
 * Shows each baby from a list as a row with its name, age text, an active or inactive radio image
 * and a circular photo loaded with Glide. Assigning `babies` redraws every row through its setter,
 * and `refreshList` forces the same full redraw when items change inside the current list. A tap
 * on a row passes that baby to the callback set with `setOnBabySelectedListener`, and does nothing
 * until one is set.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.databinding.BabySwitchItemBinding

class BabySwitchAdapter(private val context: Context) : RecyclerView.Adapter<BabySwitchAdapter.BabySwitchViewHolder>() {

    /**
     * The setter calls `notifyDataSetChanged`, so assigning a new list is enough to refresh the
     * rows.
     */
    var babies: List<IBaby> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onBabySelected: ((IBaby) -> Unit)? = null

    class BabySwitchViewHolder(val binding: BabySwitchItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabySwitchViewHolder {
        val binding = BabySwitchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BabySwitchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BabySwitchViewHolder, position: Int) {
        holder.binding.tvBabyName.text = babies[position].name
        holder.binding.tvBabySwitchAgeDisplay.text = babies[position].ageDisplay

        // Both branches set an image because holders are reused, and a missing branch would leave
        // the previous row's radio state.
        if (babies[position].active) holder.binding.ivBabyActive.setImageResource(R.drawable.radio_button_active)
        else holder.binding.ivBabyActive.setImageResource(R.drawable.radio_button_inactive)

        // The placeholder icon shows until the photo is loaded.
        Glide.with(context)
            .load(babies[position].photo)
            .placeholder(R.drawable.parent_sense_icon)
            .circleCrop()
            .into(holder.binding.ivBabySwitcher)

        holder.binding.clBabySwitchItem.setOnClickListener {
            onBabySelected?.invoke(babies[position])
        }
    }

    override fun getItemCount(): Int {
        return babies.size
    }

    fun refreshList() {
        this.notifyDataSetChanged()
    }

    /**
     * Only one callback is kept, and each call replaces the previous one.
     */
    fun setOnBabySelectedListener(onSelected: (IBaby) -> Unit) {
        onBabySelected = onSelected
    }
}
