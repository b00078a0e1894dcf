/*
 * Lists favourites of mixed kinds (recipes, tips and activities) as cards with a title, an
 * optional week label, a coloured type badge and an image loaded by Glide. setItems refills the
 * adapter's own list in place and redraws every row. Tapping a card passes that favourite to the
 * Consumer given at construction.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.function.Consumer

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.favourites.IFavourite

class FavouritesAdapter(
    private var items: ArrayList<IFavourite>,
    private val onClickListener: Consumer<IFavourite>,
    private val context: Context
): RecyclerView.Adapter<FavouritesAdapter.FavouriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_favourite, parent, false)
        return FavouriteViewHolder(view)
    }

    /**
     * Clears the list first, so a null or empty argument leaves the adapter empty. Items are added
     * into the existing ArrayList rather than replacing it, so the list passed to the constructor
     * changes as well. notifyDataSetChanged redraws every row because no finer-grained change is
     * tracked.
     */
    fun setItems(items: List<IFavourite>?){
        this.items.clear()

        if (!items.isNullOrEmpty()){
            this.items.addAll(items)
        }

        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        val favourite = items[position]
        val dateText = holder.view.findViewById<TextView>(R.id.tvFavouriteDate)
        val nameText = holder.view.findViewById<TextView>(R.id.tvFavouriteTitle)
        val typeView = holder.view.findViewById<ConstraintLayout>(R.id.viewFavouriteType)
        val typeText = holder.view.findViewById<TextView>(R.id.tvFavouriteType)

        nameText.text = favourite.title
        // A null week gives an empty label; otherwise week 12, for example, shows "12 weeks".
        if (favourite.week == null){
            dateText.text = ""
        }
        else{
            dateText.text = "${favourite.week} weeks"
        }

        // Both recipe kinds share the yellow badge and the "Recipe" label, tips get green and
        // activities get pink.
        when(favourite.type){
            FavouriteType.APP_RECIPE -> {
                typeView.background = context.getDrawable(R.drawable.favourite_type_yellow)
                typeText.text = "Recipe"
            }
            FavouriteType.BOOK_RECIPE -> {
                typeView.background = context.getDrawable(R.drawable.favourite_type_yellow)
                typeText.text = "Recipe"
            }
            FavouriteType.TIP -> {
                typeView.background = context.getDrawable(R.drawable.favourite_type_green)
                typeText.text = "Tip"
            }
            FavouriteType.ACTIVITY -> {
                typeView.background = context.getDrawable(R.drawable.favourite_type_pink)
                typeText.text = "Activity"
            }
        }

        // Glide shows the app icon until the image loads, and centerCrop fills the image view,
        // trimming whichever side overflows.
        Glide.with(holder.view)
            .load(favourite.image)
            .centerCrop()
            .placeholder(R.drawable.parent_sense_icon)
            .into(holder.view.findViewById<ImageView>(R.id.imgFavourite))

        // The listener captures the favourite object itself, not the position, so the callback
        // receives the item that was bound when the listener was set.
        holder.itemView.setOnClickListener {
            onClickListener.accept(favourite)
        }
    }

    class FavouriteViewHolder(val view: View): RecyclerView.ViewHolder(view)
}
