/*
 * Binds each book model to a row with a Glide thumbnail, name, description and an action button.
 * Rows of the BOOKS type hide the price and always label the button "Buy >". Other types show the
 * price, and their button reads "Open >" once purchased. The view holder connects two callbacks on
 * the shared listener: a tap on the row reports `onItemClick`, and a tap on the button reports
 * `onItemViewMoreClick`.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnBookBuyClickListener
import tech.telsalor.telrino.app.ui.secondary.BookType
import tech.telsalor.telrino.data.models.BookBuyModel

class BookBuyAdapter(
    var books: ArrayList<BookBuyModel>,
    private val bookClickListener: OnBookBuyClickListener
) : RecyclerView.Adapter<BookBuyAdapter.BookBuyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookBuyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_buy_book, parent, false)
        return BookBuyViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookBuyViewHolder, position: Int) {
        val currentItem = books[position]

        holder.view.apply {
            Glide.with(context).load(currentItem.imageUrl).fitCenter().placeholder(R.drawable.parent_sense_icon).into(findViewById<ImageView>(R.id.imgBookThumbnail))
            findViewById<TextView>(R.id.tvBookName).text = currentItem.name
            findViewById<TextView>(R.id.tvBookDescr).text = currentItem.body

            // For example, a purchased item whose type id differs from `BookType.BOOKS.id` shows
            // its price and "Open >", and an unpurchased one shows "Buy >".
            if (currentItem.bookTypeId != BookType.BOOKS.id) {
                findViewById<TextView>(R.id.tvPrice).text = currentItem.price
                // Visibility is reset here because a recycled row may still be hidden from an
                // earlier BOOKS item.
                findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                holder.itemView.findViewById<Button>(R.id.btnViewMore).text = if (currentItem.isPurchased) "Open >" else "Buy >"
            } else {
                //Show buy
                findViewById<TextView>(R.id.tvPrice).visibility = View.GONE
                holder.itemView.findViewById<Button>(R.id.btnViewMore).text = "Buy >"
            }
        }

        // Listeners are set on every bind, so a recycled row reports the book it now shows and not
        // the one it showed before.
        holder.bind(currentItem, bookClickListener)
    }

    override fun getItemCount(): Int {
        return books.size
    }

    class BookBuyViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        /**
         * The row and its button get separate listeners, so a tap on the button does not also
         * count as a row tap.
         */
        fun bind(book: BookBuyModel, bookClickListener: OnBookBuyClickListener) {
            itemView.setOnClickListener {
                bookClickListener.onItemClick(book)
            }

            itemView.findViewById<Button>(R.id.btnViewMore).setOnClickListener {
                bookClickListener.onItemViewMoreClick(book)
            }
        }
    }
}
