/*
 * Shows one row per weekday, starting with today, and each row holds a day title and a horizontal
 * list of that day's meal plans. Each bind works out which weekday its position stands for. It
 * then looks up that day's list in the recipes map by its lower-cased name and hands the list to a
 * RecipeAdapter together with the shared click listener.
 */
package tech.telsalor.telrino.app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrino.reader.utils.padSystemUi
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.databinding.LayoutItemDailyMealPlanBinding

class MealPlanAdapter(
    private val recipes: Map<String, ArrayList<IMealPlan>>,
    private val onRecipeClickListener: OnListItemClickListener<IMealPlan>) : RecyclerView.Adapter<MealPlanAdapter.MealPlanViewHolder>() {

    class MealPlanViewHolder(val binding: LayoutItemDailyMealPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanViewHolder {
        val binding = LayoutItemDailyMealPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MealPlanViewHolder(binding)
    }

    /**
     * There is one row per map entry. Positions above 6 wrap round the week again because of the
     * modulo below.
     */
    override fun getItemCount(): Int = recipes.size

    override fun onBindViewHolder(holder: MealPlanViewHolder, position: Int) {
        val daysOfWeek = DateFormatSymbols().weekdays
        // weekdays is indexed by Calendar day constants, so slot 0 is unused. Dropping it leaves
        // seven names with Sunday at index 0.
        val daysOfWeekList = arrayListOf(*daysOfWeek).drop(1)
        val calendar: Calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar gives 1 for Sunday up to 7 for Saturday, so position 0 lands on today. Example:
        // on a Wednesday dayOfWeek is 4, so position 0 gives index 3 (Wednesday) and position 5
        // gives (5 + 3) % 7 = 1 (Monday).
        val dayOfWeekTitle = daysOfWeekList[(position + (dayOfWeek - 1)) % 7]

        val tvDayTitle: TextView = holder.binding.tvDayTitle
        val rvMealPlan: RecyclerView = holder.binding.rvMealPlan

        tvDayTitle.text = dayOfWeekTitle

        // The lookup only succeeds when the map keys are the day names in the device's default
        // locale, lower-cased.
        var recipes = this.recipes[dayOfWeekTitle.lowercase(Locale.getDefault())]

        if (recipes != null) {
            rvMealPlan.setHasFixedSize(true)
            rvMealPlan.layoutManager = LinearLayoutManager(rvMealPlan.context, LinearLayoutManager.HORIZONTAL, false)
            rvMealPlan.adapter = RecipeAdapter(recipes, onRecipeClickListener)
        } else {
            rvMealPlan.adapter = null
        }

        // Pads the row for the system bars whenever insets are dispatched. It passes the Activity
        // when the view's context is one, and null otherwise.
        holder.binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val activity: Activity? = view.context as? Activity
            view.padSystemUi(insets, activity)
            insets
        }
    }
}
