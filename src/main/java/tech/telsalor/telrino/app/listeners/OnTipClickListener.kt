/*
 * Two navigation callbacks, one opening an article by category, tip id and title, the other
 * opening the subscription screen.
 */
package tech.telsalor.telrino.app.listeners

interface OnTipClickListener {
    fun goToArticle(category_id: Int, tip_id: Int, title: String)
    fun goToSubscriptionScreen()
}
