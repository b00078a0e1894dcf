/*
 * Counts app launches in shared preferences and shows the rating dialog on every 15th launch below
 * 75, until the user has rated the app.
 */
package tech.telsalor.telrino.views

import android.content.Context

import androidx.fragment.app.FragmentManager

import tech.telsalor.telrino.app.ui.tracking.EnjoyingAppDialogFragment
import tech.telsalor.telrino.data.preferences.appLaunchCount
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs

class AppRatingHelper {
    fun invokeAppRating(context: Context, fragmentManager: FragmentManager) {
        // The count goes up before the check, so the first call stores 1.
        context.sharedPrefs().appLaunchCount = context.sharedPrefs().appLaunchCount + 1

        // Counts 15, 30, 45 and 60 show the dialog; 75 and above never do, and neither does any
        // count once the user has rated.
        if (context.sharedPrefs().appLaunchCount % 15 == 0 && context.sharedPrefs().appLaunchCount < 75 && !context.sharedPrefs().hasRatedApp) {
            EnjoyingAppDialogFragment.display(fragmentManager)
        }
    }
}
