/*
 * Lists recipe ingredients, one row each. Each row combines the ingredient name, an optional
 * description and an optional alternative into one phrase, then formats it with the quantity
 * through a string resource. The result is shown with fraction styling from
 * setFractionAttributedText.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.extensions.setFractionAttributedText
import tech.telsalor.telrino.data.api.models.meals.IRecipeIngredient

class IngredientAdapter(
        private val ingredients: List<IRecipeIngredient>) : RecyclerView.Adapter<IngredientAdapter.IngredientViewHolder>() {

    class IngredientViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        return IngredientViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_ingredient,
                    parent,
                    false
            )
        )
    }

    override fun getItemCount(): Int {
        return ingredients.size
    }

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        val entry = ingredients[position]

        // The double-bang throws if the inflated row lacks this view.
        val textView = holder.view.findViewById<TextView>(R.id.tvIngredientName)!!

        // For example, the name "flour", the description "sifted" and the alternative "oat flour"
        // produce "flour (sifted) or oat flour".
        var ingredientText = entry.Ingredient.name

        if (entry.description.isNotEmpty()) {
            ingredientText += " (${entry.description})"
        }

        if (entry.alternativeIngredient != null) {
            ingredientText += " or ${entry.alternativeIngredient!!.name}"
        }

        // trim removes leading and trailing whitespace from the formatted string before it is
        // styled.
        textView.setFractionAttributedText(holder.view.resources.getString(R.string.ingredient_name, entry.quantity, ingredientText).trim())
    }
}
