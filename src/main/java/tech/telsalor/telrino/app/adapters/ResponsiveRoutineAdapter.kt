/*
 * Binds a list of Routine entries into RecyclerView rows, each with a dot indicator, up to three
 * text fields and a play button. onBindViewHolder passes each routine to setResponsiveRoutineItem.
 * That method colours the indicator by the routine's time window and type, hides blank text views,
 * and then wires the button to a tracking dialog chosen by getTrackingType. The fragment manager
 * and panel delegate given to the constructor are shared by every click handler and are forwarded
 * to whichever dialog opens. setData replaces the whole list and redraws every row.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.tracking.BottleFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.SolidFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.models.responsive_routine.Routine
import tech.telsalor.telrino.data.enums.TrackingType
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.databinding.ResponsiveRoutineDashboardItemBinding
import tech.telsalor.telrino.extensions.toRoutineDateTime

class ResponsiveRoutineAdapter(
    var fragmentManager: FragmentManager,
    var delegate: TrackingPanelDelegate,
    var trackingDelegate: TrackingDialogDelegate? = null
) : RecyclerView.Adapter<ResponsiveRoutineAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setData and empty until then, so getItemCount is zero before the first
     * call.
     */
    private var routines: List<Routine> = emptyList()

    inner class ViewHolder(val binding: ResponsiveRoutineDashboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResponsiveRoutineDashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val routine = routines[position]
        holder.setResponsiveRoutineItem(routine)
    }

    private fun ViewHolder.setResponsiveRoutineItem(
        currentItem: Routine
    ) {
        val context = itemView.context
        setIndicators(context, currentItem, binding)

        binding.leftText.text = currentItem.leftItem
        binding.centerText.text = currentItem.middleContentTop
        binding.centerTextBottom.text = currentItem.middleContent

        // A null or blank text hides its view with GONE so the row collapses instead of leaving a
        // gap; because rows are recycled, each bind also sets VISIBLE again when the new routine
        // has text.
        binding.leftText.apply {
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding.centerText.apply {
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding.centerTextBottom.apply {
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // The click listener is replaced on every bind, so a recycled row never keeps the previous
        // routine's action.
        setupTrackingButtons(currentItem, this)
    }

    /**
     * Every branch sets the same play icon and only the click target differs: MILK opens the
     * bottle feed dialog, SOLIDS opens the solid feed dialog, and SLEEP, OTHER and BREAST open the
     * tracking bottom sheet with that type preselected.
     */
    private fun setupTrackingButtons(currentItem: Routine, holder: ViewHolder) {
        val trackingType = getTrackingType(currentItem)
        when (trackingType) {
            TrackingType.MILK -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener { BottleFeedDialogFragment.display(fragmentManager, delegate) }
            }
            TrackingType.SOLIDS -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener { SolidFeedDialogFragment.display(fragmentManager, delegate) }
            }
            TrackingType.SLEEP -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener { TrackingBottomSheet.showSheetFragmentWithTypeSelected(fragmentManager,
                    TrackingType.SLEEP, delegate) }
            }
            TrackingType.OTHER -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener { TrackingBottomSheet.showSheetFragmentWithTypeSelected(fragmentManager,
                    TrackingType.OTHER, delegate) }
            }
            TrackingType.BREAST -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener { TrackingBottomSheet.showSheetFragmentWithTypeSelected(fragmentManager,
                    TrackingType.BREAST, delegate) }
            }
        }
    }

    override fun getItemCount() = routines.size

    /**
     * The list reference is kept rather than copied, and notifyDataSetChanged redraws every row
     * without diffing, so later changes to the same list appear only after another notify.
     */
    fun setData(routines: List<Routine>) {
        this.routines = routines
        notifyDataSetChanged()
    }

    private fun setIndicators(
        context: Context,
        routine: Routine,
        binding: ResponsiveRoutineDashboardItemBinding,
        showCurrentItem: Boolean = false
    ) {
        val startAt = routine.startAt?.toRoutineDateTime()
        val endAt = routine.endAt?.toRoutineDateTime()
        val currentDateTime = Date()
        // A routine counts as running when now is strictly after startAt and either at or before
        // endAt, or the raw endAt string is "00:00", which leaves the end open. For example, with
        // start 07:00 and end 08:00, 07:30 is running, but exactly 07:00 is not. If startAt is
        // null, the routine is never running.
        val currentlyRunning = startAt != null && currentDateTime > startAt && (
            (endAt != null && currentDateTime <= endAt) ||
                routine.endAt == "00:00"
            )

        // Rows that are not running get the plain dot and a transparent background. Running rows
        // change only when showCurrentItem is true, and the only call here leaves it at its false
        // default.
        if (!currentlyRunning) {
            binding.indicatorImage.setImageResource(R.drawable.ic_indicator_dot)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else if (showCurrentItem) {
            binding.indicatorImage.setImageResource(R.drawable.ic_indicator_dot_selected)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.graph_header_background))
        }

        // routineTypeId 1 tints the dot with the feed colour and 2 with tracking_button_icon; any
        // other id keeps whatever colour filter the view already had.
        if (routine.routineTypeId == 1) {
            binding.indicatorImage.setColorFilter(ContextCompat.getColor(context, R.color.feed))
        } else if (routine.routineTypeId == 2) {
            binding.indicatorImage.setColorFilter(ContextCompat.getColor(context, R.color.tracking_button_icon))
        }
    }

    /**
     * For type 1, the lowercased middleContentTop is matched exactly: "Breakfast" becomes
     * "breakfast" and maps to SOLIDS, while "Bottle Feed" matches no case and falls to the MILK
     * default. Type 2 always gives SLEEP. Any other type gives BREAST when middleContent contains
     * "breast", otherwise SLEEP.
     */
    private fun getTrackingType(routine: Routine): TrackingType {
        val middleContentTopLower = routine.middleContentTop.lowercase()
        return if (routine.routineTypeId == 1) {
            when (middleContentTopLower) {
                "supper" -> TrackingType.SOLIDS
                "milk" -> TrackingType.OTHER
                "breastmilk" -> TrackingType.BREAST
                "(breastmilk)" -> TrackingType.BREAST
                "bottlefeed" -> TrackingType.MILK
                "breakfast" -> TrackingType.SOLIDS
                "lunch" -> TrackingType.SOLIDS
                "snack" -> TrackingType.SOLIDS
                "milk & snack" -> TrackingType.OTHER
                "bottle" -> TrackingType.MILK
                "sleep" -> TrackingType.SLEEP
                else -> TrackingType.MILK
            }
        } else if (routine.routineTypeId == 2) {
            var type = TrackingType.SLEEP
            if (middleContentTopLower.lowercase().contains("woke")) {
                if (routine.middleContentTop.lowercase().contains("sleep")) {
                    type = TrackingType.SLEEP
                }
            }

            return type
        } else {
            // The match ignores case, so "Breastfeed" or "BREAST" both select BREAST.
            if (routine.middleContent.contains("breast", true)) {
                return TrackingType.BREAST
            }

            TrackingType.SLEEP
        }
    }

    /**
     * Swaps in LinearLayout params with width 0, so the parent LinearLayout shares width by
     * weight. Height wraps content, and the view is centred vertically. Margins are copied from
     * the old params when they carry margins, with marginEnd used as the right margin; otherwise
     * they are 0.
     */
    private fun LinearLayout.setLayoutWeight(weight: Float) {
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?: 0,
            )
            this.weight = weight
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Same weight swap as the LinearLayout version, but the height matches the parent and no
     * gravity is set.
     */
    private fun ConstraintLayout.setLayoutWeight(weight: Float) {
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?: 0,
                (this@setLayoutWeight.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?: 0,
            )
            this.weight = weight
        }
    }

    /**
     * True when either the breast-feed tracker or the sleep tracker, both built from shared
     * preferences, reports tracking for the baby id stored there.
     */
    private fun isTracking(context: Context): Boolean {
        val babyId = context.sharedPrefs().babyIdInt
        val breastFeed = context.sharedPrefs().breastFeedTracking()
        val sleep = context.sharedPrefs().sleepTracking()

        return breastFeed.isTracking(babyId) || sleep.isTracking(babyId)
    }
}
