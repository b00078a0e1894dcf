/*
 * Shows a list of shopping-list items in a RecyclerView, each row with the ingredient name and a
 * remove button. The adapter works on the ArrayList it was given, so a removal also changes the
 * caller's list. Tapping remove first deletes the item and updates the RecyclerView, then passes
 * the removed item to the click listener, so the listener already sees a list without it.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.models.IShoppingListItem

class ShoppingListAdapter (
    private val items: ArrayList<IShoppingListItem>,
    private val onClickListener: OnListItemClickListener<IShoppingListItem>
) : RecyclerView.Adapter<ShoppingListAdapter.ShoppingListItemViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListItemViewHolder {
        return ShoppingListItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.list_item_shopping_list,
                    parent,
                    false
                ))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShoppingListItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.visibility = View.VISIBLE

        // set item label
        holder.view.findViewById<TextView>(R.id.tvCartItemTitle).run {
            // For example, ingredient "Milk" with alternative "Oat milk" shows "Milk or Oat milk",
            // and with no alternative it shows just "Milk".
            var label = item.ingredient.name
            item.alternativeIngredient?.let {
                label = "$label or ${it.name}"
            }

            text = label
        }

        // set listener to delete item
        holder.view.findViewById<ImageButton>(R.id.ibRemoveCartItem).setOnClickListener {
            // The position is the one captured when this row was bound, which is why removeItem
            // rebinds the rows after it.
            removeItem(holder, position)
            onClickListener.onItemClick(item)
        }
    }

    private fun removeItem(holder: ShoppingListItemViewHolder, position: Int) {
        items.removeAt(position)

        notifyItemRemoved(position)
        // Rebinds the rows from the removed position onward, so their remove handlers capture
        // their shifted positions.
        notifyItemRangeChanged(position, items.size)

        holder.itemView.visibility = View.GONE
    }

    class ShoppingListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
