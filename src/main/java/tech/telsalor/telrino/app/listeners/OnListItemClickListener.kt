/*
 * Generic click callback that passes along the clicked item of type T.
 */
package tech.telsalor.telrino.app.listeners

interface OnListItemClickListener<T> {
    fun onItemClick(item: T)
}
