/*
 * Shows the active baby's name, age and photo in a top bar and forwards its button taps to
 * callbacks that the host registers. The host sets callbacks through the setters and passes babies
 * through setBabies on the main thread. The dropdown this view owns lets the user pick another
 * baby, after which the bar marks that baby active, repaints its fields and refreshes the list.
 * Listeners are wired once at construction and read the callback fields only when a tap happens.
 */
package tech.telsalor.telrino.app.ui.primary

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.baby_list_popup.BabyListDropdown
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.databinding.PrimaryTopBarBinding

class PrimaryTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var babyListDropdown: BabyListDropdown
    /**
     * Null until the host sets it, so taps before then do nothing.
     */
    private var onFavouritesClick: (() -> Unit)? = null
    private var onAddClick: (() -> Unit)? = null
    private var onNotificationsClick: (() -> Unit)? = null
    private var onTrialBadgeClick: (() -> Unit)? = null
    private var onBabySelectClick: ((IBaby) -> Unit)? = null
    private var onRoutinePreferenceSettingsClick: (() -> Unit)? = null

    /**
     * Declared before init, so it is inflated and attached to this view before setupClickListeners
     * uses it.
     */
    private val binding = PrimaryTopBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // No attribute is read from it, and the finally block recycles the TypedArray even if
        // setup throws.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PrimaryTopBar,
            0, 0
        )

        try {
            babyListDropdown = BabyListDropdown(context)
            setupClickListeners()
        } finally {
            ta.recycle()
        }
    }

    fun setBabies(babies: List<IBaby>) {
        // Throws when called off the main thread, because the method changes views.
        if(Looper.getMainLooper().thread != Thread.currentThread())
            throw Exception("Please execute this function from thread the view was created on.")

        // With zero or one baby, the switcher is disabled and its arrow hidden.
        showBabyDropDownButton(babies.size > 1)

        babyListDropdown.babies = babies
        // If no baby is active, or the list is empty, the shown fields keep their old values.
        babies.firstOrNull { it.active }?.apply {
            populateFields(this)
        }
    }

    fun showTrailBadge(show: Boolean) {
        binding.tvTrialBadge.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun onFavouritesClickListener(onClick: () -> Unit) {
        onFavouritesClick = onClick
    }

    fun onAddClickListener(onClick: () -> Unit) {
        onAddClick = onClick
    }

    fun setOnNotificationsClickListener(onClick: () -> Unit) {
        onNotificationsClick = onClick
    }

    fun setOnTrialBadgeClickListener(onClick: () -> Unit) {
        onTrialBadgeClick = onClick
    }

    fun setOnBabySelectedListener(onBabySelected: (IBaby) -> Unit) {
        onBabySelectClick = onBabySelected
    }

    fun setOnRoutinePreferenceSettingsClickListener(onClick: () -> Unit) {
        onRoutinePreferenceSettingsClick = onClick
    }

    fun hideNavBar() {
        binding.mainNavConstraintLayout.visibility = View.GONE
    }

    fun showNavBar() {
        binding.mainNavConstraintLayout.visibility = View.VISIBLE
    }

    fun addButton(): FloatingActionButton = binding.ibTrack

    /**
     * A disabled clbabySwitcher does not run its click listener, so the dropdown cannot open.
     */
    private fun showBabyDropDownButton(show: Boolean) {
        if(show) {
            binding.ivBabySwitchDdl.visibility = View.VISIBLE
            binding.clbabySwitcher.isEnabled = true
        }
        else {
            binding.ivBabySwitchDdl.visibility = View.GONE
            binding.clbabySwitcher.isEnabled = false
        }
    }

    fun displayPreferencesSettingsIcon(show: Boolean) {
        binding.preferencesSettings.visibility = if(show) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        // Notifications button
        binding.ibNotifications.setOnClickListener {
            onNotificationsClick?.invoke()
        }

        // Favourites button
        binding.ibFavourites.setOnClickListener {
            onFavouritesClick?.invoke()
        }

        // Add button
        binding.ibTrack.setOnClickListener {
            onAddClick?.invoke()
        }

        binding.clbabySwitcher.setOnClickListener {
            babyListDropdown.show(binding.clbabySwitcher)
        }

        // The host callback runs first. Then entries whose id matches become active and the rest
        // inactive, before the bar and list are redrawn. For example, picking id 7 from ids 3 and
        // 7 clears the flag on 3.
        babyListDropdown.setOnBabySelectedListener { selectedBaby ->
            onBabySelectClick?.invoke(selectedBaby)
            babyListDropdown.babies.forEach { baby -> baby.active = baby.id == selectedBaby.id }
            populateFields(selectedBaby)
            babyListDropdown.refreshBabyList()
        }

        binding.tvTrialBadge.setOnClickListener {
            onTrialBadgeClick?.invoke()
        }

        binding.preferencesSettings.setOnClickListener {
            onRoutinePreferenceSettingsClick?.invoke()
        }
    }

    /**
     * Repaints only the shown fields, leaving the active flags and the dropdown unchanged.
     */
    fun refreshPopulatedFields(baby: IBaby) {
        populateFields(baby)
    }

    private fun populateFields(baby: IBaby) {
        binding.tvBabyNameSwitch.text = baby.name
        binding.tvNavMainBabyAgeDisplay.text = baby.ageDisplay

        binding.ciBabyPhoto.let {
            // Glide is bound to this view, and the app icon shows until the photo loads.
            Glide
                .with(this)
                .load(baby.photo)
                .centerCrop()
                .placeholder(R.drawable.parent_sense_icon)
                .into(it)
        }
    }
}
