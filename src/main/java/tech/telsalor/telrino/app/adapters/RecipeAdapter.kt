/*
 * Shows meal plans in a RecyclerView, each row with a recipe title, a week-and-type description
 * and an image, and lets a text query narrow the rows. Rows are always read from recipeFilterList,
 * which the filter replaces: performFiltering builds the matching list from the full recipes list,
 * and publishResults stores it and redraws. A row's recipe is the app recipe when present,
 * otherwise the book recipe, both for display and for matching.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.Locale

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.meals.IMealPlan

class RecipeAdapter (
    private val recipes : ArrayList<IMealPlan>,
    private val onRecipeClickListener: OnListItemClickListener<IMealPlan>,
    @LayoutRes private val layout : Int = R.layout.list_item_recipe_horizontal
    ) : RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder>(), Filterable {

    /**
     * Starts as the very same list as recipes; counting and binding read this list, so positions
     * refer to filtered rows.
     */
    var recipeFilterList = recipes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate (
            layout,
        parent,false)
        return RecipeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return recipeFilterList.size
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        val mealPlan = recipeFilterList[position]
        val recipe = mealPlan.appRecipe ?: mealPlan.bookRecipe

        val recipeDescription: TextView = holder.view.findViewById(R.id.tvRecipeDescription)
        // The type gets a leading colon only when present: type Lunch gives ": Lunch" and a null
        // type gives an empty string, which then fills the meal_description resource after the
        // week.
        val description: String = holder.view.resources.getString(
            R.string.meal_description,
            mealPlan.week,
            mealPlan.type?.let { ": $it" } ?: ""
        )

        holder.view.findViewById<TextView>(R.id.tvRecipeTitle).text = recipe?.name
        recipeDescription.text = description

        Glide.with(holder.view)
            .load(recipe?.image)
            .centerCrop()
            .placeholder(R.drawable.parent_sense_icon)
            .into(holder.view.findViewById<ImageView>(R.id.imgRecipe))

        holder.itemView.setOnClickListener {
            // Clicks on rows with neither an app nor a book recipe are ignored; the whole meal
            // plan, not the recipe, is passed on.
            if(recipe != null){
                onRecipeClickListener.onItemClick(mealPlan)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query restores the unfiltered list; otherwise matching is a
                // case-insensitive substring test, so query PASTA keeps Creamy pasta, and a recipe
                // without a name never matches.
                val filtered = if(query.isEmpty()){
                    recipes
                } else {
                    val filterList = ArrayList<IMealPlan>()

                    for(recipe in recipes){
                        val recipeName = (recipe.appRecipe ?: recipe.bookRecipe)?.name ?: ""
                        if(recipeName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))){
                            filterList.add(recipe)
                        }
                    }

                    filterList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                recipeFilterList = results?.values as ArrayList<IMealPlan>
                notifyDataSetChanged()
            }

        }
    }

    class RecipeViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
