/*
 * Renders each IRecipeAllergen as a coloured chip: the allergen name in full colour over a faded
 * background of the same hue. Both shades come from the allergen's colour string, so they always
 * match for each item.
 */
package tech.telsalor.telrino.app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.meals.IRecipeAllergen

class AllergenAdapter(
    private val allergens: List<IRecipeAllergen>,
) : RecyclerView.Adapter<AllergenAdapter.AllergenViewHolder>() {

    class AllergenViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergenViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.list_item_allergen, parent, false
        )

        return AllergenViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllergenViewHolder, position: Int) {
        val allergen = allergens[position]
        val allergenName = holder.view.findViewById<TextView>(R.id.tvAllergenName)
        val allergenLayout = holder.view.findViewById<LinearLayout>(R.id.allergenLayout)

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without a leading #.
        val color = Color.parseColor(allergen.Allergen.colour)
        val allergenTextColor = ColorUtils.setAlphaComponent(color, 255)
        // Alpha 255 makes the text fully opaque, while 70 out of 255 leaves the background about
        // 27% opaque. For example, #FF0000 gives #FFFF0000 text on a #46FF0000 background.
        val backgroundColor = ColorUtils.setAlphaComponent(color, 70)
        allergenName.apply {
            text = allergen.Allergen.allergen
        }

        allergenLayout.apply {
            setBackgroundColor(backgroundColor)
        }
        allergenName.setTextColor(allergenTextColor)
    }

    override fun getItemCount(): Int {
        return allergens.size
    }
}
