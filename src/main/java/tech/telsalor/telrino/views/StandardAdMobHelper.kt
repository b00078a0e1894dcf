/*
 * Supplies AdMobHelper with subscription status, demo-or-toddler state and baby id. Each override
 * delegates to Subscriptions or shared preferences when given a context. With a null context, it
 * falls back to false, false or 0.
 */
package tech.telsalor.telrino.views

import android.content.Context

import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs

class StandardAdMobHelper : AdMobHelper() {
    override fun isSubscribed(context: Context?): Boolean {
        if (context != null) {
            // Only the isSubscribed flag of the combined subscription or freemium state is used
            // here.
            return Subscriptions.isBabySubscribedOrFreemiumState(context).isSubscribed
        }
        return false
    }

    override fun isDemoOrToddler(context: Context?): Boolean {
        if (context != null) {
            return Subscriptions.isDemoOrToddler(context)
        }
        return false
    }


    override fun getBabyId(context: Context?): Int {
        if (context != null) {
            return context.sharedPrefs().babyIdInt
        }
        return 0
    }

}
