/*
 * Callback that receives the SubscriptionModel on which subscribe was triggered.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.SubscriptionModel

interface OnSubscriptionListener {
    fun onSubscribe(subscription: SubscriptionModel)
}
