/*
 * Two callbacks for a BookBuyModel item, one for the item itself and one for its view-more action.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.BookBuyModel

interface OnBookBuyClickListener {
    fun onItemClick(item: BookBuyModel)
    fun onItemViewMoreClick(item: BookBuyModel)
}
