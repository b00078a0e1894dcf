/*
 * Shows one card per BabyModel with a photo, a name, and either birth details or a due date. Edit,
 * delete and capture-birth taps go to three separate listeners, each receiving the baby and the
 * view that was tapped. Whether the baby is treated as born depends only on dueDate: null means
 * born, and any value means still expected.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnBabyCaptureBirthClickListener
import tech.telsalor.telrino.app.listeners.OnBabyDeleteClickListener
import tech.telsalor.telrino.app.listeners.OnBabyEditClickListener
import tech.telsalor.telrino.data.models.BabyModel
import tech.telsalor.telrino.databinding.ListItemBabyProfileBinding

class BabyProfileAdapter(
    private val babies: ArrayList<BabyModel>,
    private val babyEditClickListener: OnBabyEditClickListener,
    private val babyDeleteClickListener: OnBabyDeleteClickListener,
    private val babyCaptureBirthClickListener: OnBabyCaptureBirthClickListener,
) : RecyclerView.Adapter<BabyProfileAdapter.BabyProfileViewHolder>() {

    class BabyProfileViewHolder(val binding: ListItemBabyProfileBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyProfileViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ListItemBabyProfileBinding.inflate(
            inflater, parent, false
        )

        return BabyProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BabyProfileViewHolder, position: Int) {
        val baby = babies[position]
        val binding = holder.binding

        // A null or empty image loads the placeholder drawable directly, so Glide is never given
        // an empty address. Either way, the image view is set on every bind.
        if (!baby.image.isNullOrEmpty()) {
            Glide.with(binding.root.context).load(baby.image)
                .placeholder(R.drawable.baby_placeholder_image).centerCrop()
                .into(binding.imgBabyProfileImage)
        } else {
            Glide.with(binding.root.context).load(R.drawable.baby_placeholder_image)
                .centerCrop().into(binding.imgBabyProfileImage)
        }

        binding.txtBabyName.text = baby.name
        binding.cvEditUserProfile.setOnClickListener {
            babyEditClickListener.onItemClick(
                baby, binding.cvEditUserProfile
            )
        }
        binding.cvDeleteBaby.setOnClickListener {
            babyDeleteClickListener.onItemClick(
                baby, binding.cvDeleteBaby
            )
        }

        // For a born baby, the three fields take age, date of birth and weight as ready-made
        // strings from the model.
        if (baby.dueDate == null) {
            binding.textView52.tag?.let { binding.textView52.text = it as CharSequence }
            binding.captureMyBabyBirthButton.visibility = View.GONE
            binding.captureMyBabyBirthButton.setOnClickListener(null)
            binding.textView50.visibility = View.VISIBLE
            binding.tvBabyProfileAge.visibility = View.VISIBLE
            binding.textView53.visibility = View.VISIBLE
            binding.tvBabyProfileAge3.visibility = View.VISIBLE
            binding.tvBabyProfileAge.text = baby.ageDisplay
            binding.tvBabyProfileAge2.text = baby.dateOfBirth
            binding.tvBabyProfileAge3.text = baby.weight
        } else {
            if (binding.textView52.tag == null) binding.textView52.tag = binding.textView52.text
            binding.textView52.text = binding.root.context.getString(R.string.due_date)
            // Writes the due date as a two-digit day, the full month name and a four-digit year in
            // the device locale.
            binding.tvBabyProfileAge2.text =
                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(baby.dueDate)
            // Only an expected baby gets the capture-birth button. The age and weight rows and
            // their labels are hidden because they do not apply yet.
            binding.captureMyBabyBirthButton.visibility = View.VISIBLE
            binding.textView50.visibility = View.GONE
            binding.tvBabyProfileAge.visibility = View.GONE
            binding.textView53.visibility = View.GONE
            binding.tvBabyProfileAge3.visibility = View.GONE
            binding.captureMyBabyBirthButton.setOnClickListener {
                babyCaptureBirthClickListener.onItemClick(baby, binding.captureMyBabyBirthButton)
            }
        }
    }

    override fun getItemCount(): Int {
        return babies.size
    }


}
