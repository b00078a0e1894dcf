/*
 * Draws a 24-hour wheel of feed and sleep routine items and moves a time indicator around it,
 * showing the item under the indicator in a centre circle. loadRoutineData stores the items, turns
 * each one into a coloured arc on mainGauge, and swaps the progress bar for the wheel;
 * setLoadingState reverses that swap. The indicator starts at the current time once the gauge is
 * first laid out, then follows drags inside the wheel. The routineItems field is shared:
 * drawRoutineCircles replaces it with a filtered, reordered list, and determineCenterCircleContent
 * searches that list.
 */
package tech.telsalor.telrino.app.ui.routine_widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import java.util.Calendar
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.AnimationThrottle
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.databinding.RoutineWidgetBinding
import tech.telsalor.telrino.extensions.getPSDrawable
import tech.telsalor.telrino.views.RoutineCircleItem

class RoutineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: RoutineWidgetBinding
    /**
     * Gates how often a drag repositions the indicator; wheelDebounce separately gates the
     * costlier centre-circle lookup run from setTimeIndicator.
     */
    private var animationThrottle = AnimationThrottle(16)
    private var wheelDebounce = AnimationThrottle(100)
    /**
     * Null until loadRoutineData runs; while it is null, determineCenterCircleContent keeps
     * rescheduling itself.
     */
    private var routineItems: List<IRoutineCombined>? = null

    init {
        binding = RoutineWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoutineWidget,
            0, 0
        )

        try {
            // Runs before the gauge's first draw, when its width and height are measured;
            // setTimeIndicator needs both for the radius and margins.
            binding.mainGauge.doOnPreDraw {
                updateTimeIndicatorToCurrentTime()
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setLoadingState() {
        binding.pbRoutineWheelDrawing.setVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the wheel's measured size while the progress bar shows.
        binding.clRoutineWidget.setVisibility(View.INVISIBLE)
        binding.clMiddleData.setVisibility(View.INVISIBLE)
    }

    fun loadRoutineData(routineItems: List<IRoutineCombined>) {
        this.routineItems = routineItems
        drawRoutineCircles()
        binding.pbRoutineWheelDrawing.setVisibility(View.INVISIBLE)
        binding.clRoutineWidget.setVisibility(View.VISIBLE)
        binding.clMiddleData.setVisibility(View.VISIBLE)
    }

    fun updateTimeIndicatorToCurrentTime() {

        val now = Calendar.getInstance()

        // Minutes since midnight, e.g. 18:30 gives 1110.
        val minutesFromCurrentTimeToMidnight = (now.get(Calendar.HOUR_OF_DAY) * 60) + now.get(Calendar.MINUTE)

        val minutesPercentToMidnight = minutesFromCurrentTimeToMidnight / 1440f

        // 1110 / 1440 × 360 = 277.5, minus 90 gives 187.5; setTimeIndicator treats 0 as pointing
        // right, so the offset puts midnight at the top and 18:30 just past the left side.
        setTimeIndicator((minutesPercentToMidnight * 360).minus(90))
    }

    fun onButtonClick(onClick: () -> Unit) {
        binding.clMiddleData.setOnClickListener {
            onClick()
        }
    }

    /**
     * A move inside the wheel is turned into an indicator angle and is not handed to children
     * through super; other actions pass through normally, so taps still reach clMiddleData's click
     * listener.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_MOVE) {
            if (isPointInsideView(ev.x, ev.y, binding.clRoutineWidget)) {
                // The angle lies in [0, 360) with 0 pointing right, the convention
                // setTimeIndicator uses.
                val angle = angleToCenterInView(ev.x, ev.y, binding.clRoutineWidget)
                animationThrottle.attempt {
                    setTimeIndicator(angle)
                }
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun drawRoutineCircles() {
        // Reference point from which each item's start offset is measured.
        val midnight = Calendar.getInstance()
        midnight.set(Calendar.HOUR, 0)
        midnight.set(Calendar.MINUTE, 0)
        midnight.set(Calendar.SECOND, 0)

        // Items lacking a start or end are dropped from the field itself, so later lookups see
        // only complete items.
        routineItems = routineItems?.filter { !it.startTime.isNullOrEmpty() && !it.endTime.isNullOrEmpty() }

        val feedItems = routineItems?.filter { it.routineTypeId == 1 }?.sortedBy { it.startTime }
        val sleepItems = routineItems?.filter { it.routineTypeId == 2 }?.sortedBy { it.startTime }

        // Both lists are non-null whenever routineItems is, so the field becomes sleep items then
        // feed items, each sorted by start string; other type ids are dropped. Because lookups
        // take the last match, a feed item wins over an overlapping sleep item.
        if (feedItems != null && sleepItems != null) {
            routineItems = arrayListOf(sleepItems, feedItems).reduce { acc, items ->
                acc.toMutableList().apply { addAll(items) }.toList()
            }
        }

        // Cleared first so reloading does not stack arcs from an earlier list.
        binding.mainGauge.routineCircleItems.clear()
        routineItems?.forEach {
            val startTime = Calendar.getInstance()
            startTime.set(Calendar.HOUR, it.startTime!!.split(':').get(0).toInt())
            startTime.set(Calendar.MINUTE, it.startTime!!.split(':').get(1).toInt())
            startTime.set(Calendar.SECOND, 0)

            val endTime = Calendar.getInstance()
            // An end of 00:00 is read as 23:59 so the arc stays on the same day; 22:00–00:00
            // becomes 22:00–23:59.
            val endTimeText = if (it.endTime!! == "00:00") "23:59" else it.endTime!!
            endTime.set(Calendar.HOUR, endTimeText.split(':').get(0).toInt())
            endTime.set(Calendar.MINUTE, endTimeText.split(':').get(1).toInt())
            endTime.set(Calendar.SECOND, 0)

            // With the extra minute added by determineMinutesBetweenTime, 22:00–23:59 gives 120
            // minutes.
            val itemLengthInMinutes = determineMinutesBetweenTime(startTime, endTime)

            val minutesUntilStartMajorTime = determineMinutesBetweenTime(midnight, startTime)

            // 270 degrees places midnight at the top of the wheel
            val startFloat = minutesUntilStartMajorTime / 1440f
            // E.g. a 06:00 start gives about 361 minutes, 361 / 1440 × 360 truncates to 90, plus
            // 270 gives 360.
            val startDegrees = (startFloat * 360).toInt() + 270

            val endFloat = itemLengthInMinutes / 1440f
            // endAngle carries the sweep length rather than an end position: 120 minutes sweeps 30
            // degrees.
            val endDegrees = (endFloat * 360).toInt()

            val item = RoutineCircleItem()

            // Type id 1 gets the feed colour; every other id gets the sleep colour.
            if (it.routineTypeId == 1) {
                item.color = resources.getColor(R.color.feed)
            } else {
                item.color = resources.getColor(R.color.sleep)
            }

            item.startAngle = startDegrees
            item.endAngle = endDegrees

            binding.mainGauge.routineCircleItems.add(item)
        }
        binding.mainGauge.invalidate()
    }

    private fun setTimeIndicator(angle: Float) {
        // Indicator orbit sits 40 px inside the gauge's edge.
        val radius = binding.mainGauge.width / 2 - 40

        val i_ang = Math.toRadians(angle.toDouble())
        val x = (radius * cos(i_ang)).toInt()
        val y = (radius * sin(i_ang)).toInt()

        // The angle becomes minutes past 06:00; negative angles give negative minutes, and floor
        // keeps the minute part in 0..59. E.g. -37.5 gives -150 minutes, hours -3, minutes 30,
        // displayed 03:30.
        val radiansRemaining = angle / 360f

        val minutesRemaining = 1440f * radiansRemaining

        val hoursUntilHit24 = floor(minutesRemaining / 60)

        val minuteDifference : Float = minutesRemaining - (hoursUntilHit24 * 60)

        // An angle of 0 (pointing right) corresponds to 06:00
        val displayHours = hoursUntilHit24 + 6
        // Wraps past midnight: 300 degrees gives 1200 minutes, 20 + 6 = 26, shown as 02:00.
        val clockTimeHoursRemaining = if (displayHours >= 24) (displayHours - 24) else displayHours


        binding.tvIndicatorTime.text = "${String.format("%02d", clockTimeHoursRemaining.toInt())}:${String.format("%02d", minuteDifference.toInt())}"

        val params = binding.clWidgetIndicator.layoutParams as ConstraintLayout.LayoutParams

        // Centres the indicator on the orbit point; half its height is taken as (height / 10) × 5
        // in integer arithmetic.
        params.topMargin = (binding.mainGauge.height / 2 + y) - ((binding.clWidgetIndicator.height / 10) * 5)
        params.leftMargin = (binding.mainGauge.width / 2 + x) - (binding.clWidgetIndicator.width / 2)

        binding.clWidgetIndicator.layoutParams = params

        // Receives the displayed clock hour and minute.
        wheelDebounce.attempt {
            determineCenterCircleContent(clockTimeHoursRemaining.toInt(), minuteDifference.toInt())
        }
    }

    private fun determineCenterCircleContent(currentHoursFrom6Am: Int, currentMinutesFrom6Am: Int) {
        if (routineItems == null) {
            // Retries on the main thread every second with the same time until routine data has
            // been loaded.
            Handler(Looper.getMainLooper()).postDelayed( {

                determineCenterCircleContent(currentHoursFrom6Am, currentMinutesFrom6Am)
            }, 1000)
        } else {
            // The last matching item wins
            val element = routineItems?.filter { r ->
                if (!r.startTime.isNullOrEmpty() && !r.endTime.isNullOrEmpty()) {
                    val start = r.startTime!!.split(':')
                    val startHours = start.get(0).toInt()
                    val startMinutes = start.get(1).toInt()

                    val end = if (r.endTime!! == "00:00") {
                        ("23:59").split(':')
                    } else {
                        r.endTime!!.split(':')
                    }
                    val endHours = end.get(0).toInt()
                    val endMinutes = end.get(1).toInt()

                    val totalStartMinutesFrom6Am = (startHours * 60) + startMinutes

                    val totalEndMinutesFrom6Am = (endHours * 60) + endMinutes

                    val totalCurrentMinutesFrom6Am = (currentHoursFrom6Am * 60) + currentMinutesFrom6Am

                    // Compares minutes since midnight, both bounds inclusive: 03:30 is 210 and
                    // matches 02:00–04:00, which spans 120 to 240.
                    totalStartMinutesFrom6Am <= totalCurrentMinutesFrom6Am && totalCurrentMinutesFrom6Am <= totalEndMinutesFrom6Am
                } else {
                    false
                }

            }?.lastOrNull()

            listOf(
                binding.tvMiddleTime,
                binding.tvMiddleCenter,
                binding.ivMiddle,
                binding.clMiddleData
            )?.let {
                if (it.all { it != null }) {
                    if (element != null) {
                        // Shows only the first five characters, so "07:30:00" displays as "07:30".
                        binding.tvMiddleTime.text = if (element.startTime?.length!! >= 5) {
                            element.startTime?.substring(0, 5)
                        } else element.startTime
                        binding.tvMiddleCenter.text = element.centerCircle

                        // Feed items get the bottle icon, feed background and feed text colour;
                        // all others get the sleep icon and background.
                        if (element.routineTypeId == 1) {
                            val darkTextColor = resources.getColor(R.color.feed_text)
                            binding.ivMiddle.setImageResource(R.drawable.bottle_icon_dark)
                            binding.ivMiddle.setColorFilter(darkTextColor)

                            binding.clMiddleData.background = resources.getPSDrawable(R.drawable.home_center_circle_feed)
                            binding.tvMiddleTime.setTextColor(darkTextColor)
                            binding.tvMiddleCenter.setTextColor(darkTextColor)
                        } else {
                            val darkTextColor = resources.getColor(R.color.sleep_text)
                            binding.ivMiddle.setImageResource(R.drawable.sleep_icon_white)
                            binding.ivMiddle.setColorFilter(darkTextColor)

                            binding.clMiddleData.background = resources.getPSDrawable(R.drawable.home_centre_circle_background)
                            binding.tvMiddleTime.setTextColor(darkTextColor)
                            binding.tvMiddleCenter.setTextColor(darkTextColor)
                        }
                    } else {
                        // No item covers the time: the icon is cleared, both texts read "Awake"
                        // and the neutral background is used.
                        binding.ivMiddle.setImageResource(android.R.color.transparent)
                        binding.tvMiddleTime.text = "Awake"
                        binding.tvMiddleCenter.text = "Awake"

                        binding.tvMiddleTime.setTextColor(resources.getColor(R.color.text_primary))
                        binding.tvMiddleCenter.setTextColor(resources.getColor(R.color.text_primary))

                        binding.clMiddleData.background = resources.getPSDrawable(R.drawable.home_center_circle_normal)
                    }
                    // tvMiddleTime ends hidden after every update, whichever branch ran.
                    binding.tvMiddleTime.visibility = GONE
                }
            }
        }
    }

    private fun isPointInsideView(x: Float, y: Float, view: View): Boolean {
        // Tests the point against the view's width and height only, in this widget's coordinates.
        return x < (view.width) &&
            y < (view.height)
    }

    private fun angleToCenterInView(x: Float, y: Float, view: View): Float {
        // The vector runs from the view's centre to the touch point.
        return getAngle(
            (view.width / 2).toFloat(), x,
            (view.height / 2).toFloat(), y
        )
    }

    // Returns the angle in degrees [0, 360) of the vector from (x1, y1) to (x2, y2).
    private fun getAngle(x1: Float, x2: Float, y1: Float, y2: Float): Float {
        var angle = Math.toDegrees(
            atan2(
                (y2 - y1).toDouble(),
                (x2 - x1).toDouble()
            )
        ).toFloat()
        // atan2 returns (-180, 180]; adding 360 maps negatives into range, so -90 (straight up)
        // becomes 270.
        if (angle < 0) {
            angle += 360f
        }
        return angle
    }

    private fun determineMinutesBetweenTime(startTime: Calendar, endTime: Calendar): Int {
        // Millisecond difference, negative when the end precedes the start.
        val timeDifference = endTime.timeInMillis - startTime.timeInMillis


        val seconds = timeDifference / 1000

        // Integer division truncates to whole minutes before one is added, so a 59-minute gap
        // yields 60.
        val minutes = (seconds / 60) + 1

        return minutes.toInt()
    }
}
