/*
 * A bottom navigation bar with a separate routine button drawn over the routine menu item.
 * Selections of other menu items and taps on the routine button both reach one listener, set
 * through setOnItemSelectedListener. The bar itself never selects the routine menu item. Because
 * the routine item cannot show a checked state, its title is recoloured with a span each time the
 * active item changes: grey elsewhere, primary on routine. PrimaryNavigationItem values map to
 * menu ids, and home and both pregnancy values share the home item.
 */
package tech.telsalor.telrino.app.ui.bottom_navigation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.databinding.ItemBottomNavigationBinding

class BottomNavigation(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block, so the binding is already inflated and attached to this
     * layout when setupUi runs.
     */
    private val binding: ItemBottomNavigationBinding =
        ItemBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the caller's item listener. It stays null until setOnItemSelectedListener is called,
     * and taps before then do nothing.
     */
    private var routineButton: ((MenuItem) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomNavigation,
            0, 0
        ).apply {
            // The typed array is recycled in finally, even if setupUi throws.
            try {
                setupUi()
            } finally {
                recycle()
            }
        }
    }

    fun setOnItemSelectedListener(itemClick: (MenuItem) -> Unit) {
        this.routineButton = itemClick
    }

    /**
     * Marks the item checked and repaints the routine title. For example, Routine paints it
     * primary and Books paints it grey.
     */
    fun setActiveMenuItem(item: PrimaryNavigationItem) {
        val menuItem = binding.bottomNavigationView.menu.findItem(mapMenuItemId(item))
        menuItem.isChecked = true
        setRoutineItemColors(menuItem)
    }

    fun getMenuItemView(item: PrimaryNavigationItem): View? {
        val itemId = mapMenuItemId(item)

        // Routine returns the overlaid button rather than the bar's own item view; every other
        // item is looked up by its menu id inside the bar.
        return if (itemId == R.id.navigation_routine) {
            binding.routineButton
        } else {
            binding.bottomNavigationView.findViewById(itemId)
        }
    }
    
    private fun mapMenuItemId(item: PrimaryNavigationItem): Int = when(item) {
        PrimaryNavigationItem.Home,
        PrimaryNavigationItem.PregnancyHome -> R.id.navigation_home

        PrimaryNavigationItem.Books -> R.id.navigation_books

        PrimaryNavigationItem.Routine -> R.id.navigation_routine

        PrimaryNavigationItem.Courses -> R.id.navigation_courses

        PrimaryNavigationItem.More -> R.id.navigation_more

        PrimaryNavigationItem.Pregnancy -> R.id.navigation_home
    }

    private fun setupUi() {
        val routineItem = binding.bottomNavigationView.menu.findItem(R.id.navigation_routine)
        routineItem.isCheckable = false // remove checked state of Routine button

        // The button reuses the menu item's icon, so the two always show the same drawable.
        binding.routineButton.setImageDrawable(routineItem.icon) // set routine button icon

        // Returning false for routine keeps the bar from selecting it, so the previous item stays
        // highlighted. Returning true selects any other item.
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            val override = menuItem.itemId == R.id.navigation_routine

            if (!override) {
                // The title is recoloured before the callback runs, so it already matches the new
                // item if the callback reads it.
                setRoutineItemColors(menuItem)
                this.routineButton?.invoke(menuItem)
            }

            !override
        }
        // The button sends the routine MenuItem itself, so the listener sees the same item it
        // would get from the bar.
        binding.routineButton.setOnClickListener {
            if (!routineItem.isChecked) { // prevent invoking click on routine if already on routine page
                routineButton?.invoke(routineItem)
            }
        }
    }

    private fun setRoutineItemColors(item: MenuItem) {
        val routineItem = binding.bottomNavigationView.menu.findItem(R.id.navigation_routine)

        // The title is wrapped in a new span covering its full length, from 0 to length, and then
        // set back on the item.
        val routineTitle = SpannableString(routineItem.title)

        if (item != routineItem) { // when not on routine make title color grey
            routineTitle.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.grey_button, null)),
                0,
                routineTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        else { // when on routine make title color primary
            routineTitle.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary, null)),
                0,
                routineTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        routineItem.title = routineTitle
    }

}
