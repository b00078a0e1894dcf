/*
 * Shows a list of daily routine rows in a RecyclerView. Each row takes one of two forms: a
 * suggested routine with a button to start tracking, or a row that already holds a feed or sleep
 * recording, with an edit button. setData replaces the whole list, and onBindViewHolder picks the
 * form for each row by whether a recording is present. Both forms share setIndicators, which
 * compares the current time with the row's start and end times and tints the dot by routine type.
 * Button clicks open tracking dialogs or a bottom sheet through the shared fragmentManager and
 * delegate; trackingDelegate is passed only to the breast-feed and sleep dialogs.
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
import java.util.Calendar
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.tracking.BottleFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.BreastFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.SleepDialogFragment
import tech.telsalor.telrino.app.ui.tracking.SolidFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.data.enums.TrackingType
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.databinding.RoutineItemBinding
import tech.telsalor.telrino.extensions.nowWithTime

/**
 * The constructor values are mutable properties, and click lambdas read them when the click
 * happens, so replacing fragmentManager or delegate affects listeners that are already bound.
 */
class RoutinesAdapter(
        var fragmentManager: FragmentManager,
        var delegate: TrackingPanelDelegate,
        var trackingDelegate: TrackingDialogDelegate? = null
) : RecyclerView.Adapter<RoutinesAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until setData runs; the list is replaced as a whole
     * and never changed in place.
     */
    private var routines = listOf<IRoutineCombined>()

    inner class ViewHolder(val binding: RoutineItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RoutineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only the presence of a recording decides the form: a row with either a feed recording or a
     * sleep recording is drawn as tracked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            with(routines[position]) {

                if (this.recording == null && this.sleepRecording == null) {
                    setSuggestedRoutineItem(holder, this)
                } else {
                    setTrackedRoutineItem(holder, this)
                }
            }

    /**
     * Tracked rows widen the start column and shrink the centre one (weights 1.4, 0.4, 1.2) to
     * make room for the recorded details shown in middleContentSecondary.
     */
    private fun setTrackedRoutineItem(holder: ViewHolder, currentItem: IRoutineCombined) {
        setLayoutWeight(holder.binding.layoutStart, 1.4f)
        setLayoutWeight(holder.binding.centerLayout, 0.4f)
        setLayoutWeight(holder.binding.endLayout, 1.2f)
        // The edit button is set up only for rows whose wasTracked flag is true.
        if (currentItem.wasTracked) {
            setupTrackEditButton(holder, currentItem)
        }
        holder.apply {
            // showCurrentItem is left false here, so this call never gives a tracked row the
            // selected dot or the highlighted background.
            setIndicators(
                    holder.itemView.context,
                    currentItem,
                    binding
            )

            binding.leftText.text = currentItem.leftContent
            // Routine type 1 shows rightContent under the centre; every other type shows
            // centerCircle.
            binding.centerTextBottom.text =
                    if (currentItem.routineTypeId == 1) currentItem.rightContent else currentItem.centerCircle

            // A trailing "- L" / "- R" marks the breast side; it is stripped and shown as an indicator instead
            if (currentItem.middleContent.contains("- L")) {
                // dropLast(4) removes a four-character suffix such as " - L", so "Breastmilk - L"
                // becomes "Breastmilk"; contains matches "- L" anywhere, but only the last four
                // characters are cut.
                binding.middleContentSecondary.text = currentItem.middleContent.dropLast(4)
                // A left side is shown with the right-facing teardrop drawable, and a right side
                // with the left-facing one.
                binding.breastIndicator.setBackgroundResource(R.drawable.tear_drop_active_right_no_size)
                binding.breastIndicator.visibility = View.VISIBLE
                binding.breastIndicator.text = " L "
            } else if (currentItem.middleContent.contains("- R")) {
                binding.middleContentSecondary.text = currentItem.middleContent.dropLast(4)
                binding.breastIndicator.setBackgroundResource(R.drawable.tear_drop_active_left_no_size)
                binding.breastIndicator.visibility = View.VISIBLE
                binding.breastIndicator.text = " R "
            } else {
                binding.middleContentSecondary.text = currentItem.middleContent
                binding.breastIndicator.visibility = View.GONE
            }
            // Visibility is decided after the text is set, so blank values collapse their views
            // and free the space instead of leaving empty gaps.
            binding.leftText.visibility =
                    if (binding.leftText.text.isNullOrBlank()) View.GONE else View.VISIBLE
            // centerText is used only by suggested rows; tracked rows put their middle content in
            // middleContentSecondary.
            binding.centerText.visibility = View.GONE
            binding.centerTextBottom.visibility =
                    if (binding.centerTextBottom.text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.middleContentSecondary.visibility =
                    if (binding.middleContentSecondary.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    }

    /**
     * Each click opens an edit dialog for the existing recording: MILK opens the bottle dialog,
     * BREAST the breast-feed dialog, and SOLIDS the solids dialog. A sleep recording opens the
     * sleep dialog.
     */
    private fun setupTrackEditButton(holder: ViewHolder, currentItem: IRoutineCombined) {
        holder.binding.trackingButton.setImageResource(R.drawable.ic_edit_24px)
        holder.binding.trackingButton.setBackgroundResource(R.drawable.routine_icon_grey_background)
        holder.binding.trackingButton.visibility = View.VISIBLE
        // The listener keeps the currentItem captured at bind time; rebinding the holder for
        // another row replaces the listener.
        holder.binding.trackingButton.setOnClickListener {
            currentItem.recording?.let {
                when (it.type) {
                    FeedRecordingType.MILK -> BottleFeedDialogFragment.display(
                            fragmentManager,
                            delegate,
                            it
                    )
                    FeedRecordingType.BREAST -> BreastFeedDialogFragment.display(
                            fragmentManager,
                            delegate,
                            trackingDelegate,
                            it
                    )
                    FeedRecordingType.SOLIDS -> SolidFeedDialogFragment.display(
                            fragmentManager,
                            delegate,
                            it
                    )
                }
            }
            currentItem.sleepRecording?.let {
                SleepDialogFragment.display(fragmentManager, delegate, trackingDelegate, it)
            }
        }
    }

    /**
     * Suggested rows put middleContent in centerText and centerCircle in centerTextBottom, then
     * derive the button action from the same middleContent.
     */
    private fun setSuggestedRoutineItem(holder: ViewHolder, currentItem: IRoutineCombined) {
        holder.apply {
            setIndicators(
                    holder.itemView.context,
                    currentItem,
                    binding,
                    true
            )
            binding.leftText.text = currentItem.leftContent
            binding.centerText.text = currentItem.middleContent
            binding.centerTextBottom.text = currentItem.centerCircle
            // The start button is hidden while a breast-feed or sleep session is marked as
            // tracking for the current baby in shared preferences.
            binding.trackingButton.visibility =
                    if (isTracking(holder.binding.root.context)) View.GONE else View.VISIBLE
            binding.leftText.visibility =
                    if (binding.leftText.text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.centerText.visibility =
                    if (binding.centerText.text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.centerTextBottom.visibility =
                    if (binding.centerTextBottom.text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.middleContentSecondary.visibility = View.GONE
            binding.breastIndicator.visibility = View.GONE
            // Runs after the visibility checks and sets both the icon and the click action from
            // the type that getTrackingType derives.
            setupTrackingButtons(currentItem, this)
        }
    }

    /**
     * SLEEP, BREAST and OTHER show a play icon and open the bottom sheet with that type
     * preselected. MILK and SOLIDS show an add icon and open their entry dialog directly, with no
     * recording.
     */
    private fun setupTrackingButtons(currentItem: IRoutineCombined, holder: ViewHolder) {
        when (getTrackingType(currentItem)) {
            TrackingType.SLEEP -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener {
                    TrackingBottomSheet.showSheetFragmentWithTypeSelected(
                            fragmentManager,
                            TrackingType.SLEEP,
                            delegate
                    )
                }
            }
            TrackingType.MILK -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_add_button_rounded)
                holder.binding.trackingButton.setOnClickListener {
                    BottleFeedDialogFragment.display(fragmentManager, delegate)
                }
            }
            TrackingType.SOLIDS -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_add_button_rounded)
                holder.binding.trackingButton.setOnClickListener {
                    SolidFeedDialogFragment.display(fragmentManager, delegate)
                }
            }
            TrackingType.BREAST -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener {
                    TrackingBottomSheet.showSheetFragmentWithTypeSelected(
                            fragmentManager,
                            TrackingType.BREAST,
                            delegate
                    )
                }
            }
            TrackingType.OTHER -> {
                holder.binding.trackingButton.setImageResource(R.drawable.ic_rounded_play)
                holder.binding.trackingButton.setOnClickListener {
                    TrackingBottomSheet.showSheetFragmentWithTypeSelected(
                            fragmentManager,
                            TrackingType.OTHER,
                            delegate
                    )
                }
            }
        }
    }

    override fun getItemCount() = routines.size

    /**
     * notifyDataSetChanged rebinds every visible row, because nothing here compares the old list
     * with the new one; the given list is stored as is.
     */
    fun setData(routines: List<IRoutineCombined>) {
        this.routines = routines
        notifyDataSetChanged()
    }


    /**
     * A row counts as current when start < now and now <= end. With start 08:00, end 09:00 and now
     * 08:30, the row is current; at 09:30 it is not. If the end time is "00:00", the end check is
     * skipped, so with start 22:00 and now 23:00 the row is still current. A null start always
     * makes the row not current, and so does a null end unless the end time is "00:00".
     */
    private fun setIndicators(
            context: Context,
            routine: IRoutineCombined,
            binding: RoutineItemBinding,
            showCurrentItem: Boolean = false
    ) {
        val start = nowWithTime(routine.startTime)
        val end = nowWithTime(routine.endTime)
        val now = Calendar.getInstance()

        // A routine ending at "00:00" counts as running until midnight
        if (start == null || now <= start || ((end == null || now > end) && routine.endTime != "00:00")) {
            // Rows that are not current reset the dot and the background, because holders are
            // recycled and may still carry a highlight from an earlier row.
            binding.indicatorImage.setImageResource(R.drawable.ic_indicator_dot)
            binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.transparent
                    )
            )
        } else {
            // Only suggested rows ask for the highlight, so only they turn grey-backed with the
            // selected dot while their time window is open.
            if (showCurrentItem) {
                binding.indicatorImage.setImageResource(R.drawable.ic_indicator_dot_selected)
                binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.graph_header_background
                        )
                )
            }
        }
        // Tint by routine type: type 1 uses the feed colour and type 2 uses tracking_button_icon;
        // any other id gets no tint from this step.
        if (routine.routineTypeId == 1) {
            binding.indicatorImage.setColorFilter(
                    ContextCompat.getColor(
                            context,
                            R.color.feed
                    )
            )
        } else if (routine.routineTypeId == 2) {
            binding.indicatorImage.setColorFilter(
                    ContextCompat.getColor(
                            context,
                            R.color.tracking_button_icon
                    )
            )
        }

        // Applied after the type tint, so a recording decides the final colour: a feed recording
        // gives the feed colour and a sleep recording gives tracking_button_icon.
        if (routine.recording != null) {
            binding.indicatorImage.setColorFilter(ContextCompat.getColor(context, R.color.feed))
        } else if (routine.sleepRecording != null) {
            binding.indicatorImage.setColorFilter(
                    ContextCompat.getColor(
                            context,
                            R.color.tracking_button_icon
                    )
            )
        }
    }

    /**
     * For type 1 the lowercased name must match a listed value exactly: "Milk & Snack" gives
     * OTHER, "Lunch" gives SOLIDS, and an unlisted name such as "Dinner" falls back to MILK. For
     * other types, any name containing "breast" (ignoring case) gives BREAST, and everything else
     * gives SLEEP.
     */
    private fun getTrackingType(routine: IRoutineCombined): TrackingType {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so names such as
        // "Milk" still match under Turkish casing rules.
        val middleContentLowerString = routine.middleContent.lowercase(Locale.ROOT)
        return if (routine.routineTypeId == 1) {
            when (middleContentLowerString) {
                "sleep" -> TrackingType.SLEEP
                "milk" -> TrackingType.OTHER
                "breastmilk" -> TrackingType.BREAST
                "(breastmilk)" -> TrackingType.BREAST
                "lunch" -> TrackingType.SOLIDS
                "supper" -> TrackingType.SOLIDS
                "breakfast" -> TrackingType.SOLIDS
                "milk & snack" -> TrackingType.OTHER
                "bottlefeed" -> TrackingType.MILK
                "bottle" -> TrackingType.MILK
                "snack" -> TrackingType.SOLIDS
                else -> TrackingType.MILK
            }
        } else {
            if (routine.middleContent.contains("breast", true)) {
                TrackingType.BREAST
            } else {
                TrackingType.SLEEP
            }
        }
    }

    /**
     * Builds new params with zero width, so the weight alone shares out the row's width. The old
     * margins are carried over, with marginEnd placed in the right-margin slot, and the content is
     * centred vertically.
     */
    private fun setLayoutWeight(layout: LinearLayout, weight: Float) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        params.weight = weight
        params.gravity = Gravity.CENTER_VERTICAL
        layout.layoutParams = params
    }

    /**
     * The ConstraintLayout version fills the parent's height and sets no gravity; otherwise it
     * matches the LinearLayout version.
     */
    private fun setLayoutWeight(layout: ConstraintLayout, weight: Float) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.setMargins(
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        params.weight = weight
        layout.layoutParams = params
    }

    /**
     * Reads the baby id and both tracking states from shared preferences on every call, which
     * happens once per bind of a suggested row.
     */
    private fun isTracking(context: Context): Boolean {
        val babyId = context.sharedPrefs().babyIdInt
        val breastTrackingState = context.sharedPrefs().breastFeedTracking()
        val sleepTrackingState = context.sharedPrefs().sleepTracking()
        return breastTrackingState.isTracking(babyId) || sleepTrackingState.isTracking(babyId)
    }
}
