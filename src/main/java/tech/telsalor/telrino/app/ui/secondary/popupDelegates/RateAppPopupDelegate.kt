/*
 * Decides on launch of PrimaryActivity whether to show the rate-app popup, using stored
 * preferences: hasRatedApp, a launch counter, the last request date and earliestSubscriptionAge.
 * Each call bumps the launch counter. Once past two launches, it records the request date and
 * wires the popup buttons.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.content.Intent
import android.net.Uri
import android.view.View
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.preferences.earliestSubscriptionAge
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.lastReviewRequestDate
import tech.telsalor.telrino.data.preferences.launchCount
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityPrimaryBinding
import tech.telsalor.telrino.databinding.PopupRateAppBinding
import tech.telsalor.telrino.extensions.approximateAgeInMonths
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toDateFromShortString
import tech.telsalor.telrino.extensions.toShortString

fun PrimaryActivity.requestReviewIfAppropriateForSubscriptionAge() {
    val binding = this.binding
    val popupBinding = binding.popupRateApp

    if (sharedPrefs().hasRatedApp) {
        return
    }

    val version = packageManager.getPackageInfo(packageName, 0).versionName

    val lastReviewRequestDateString = sharedPrefs().lastReviewRequestDate
    val earliestSubscriptionAge = sharedPrefs().earliestSubscriptionAge

    // The counter is saved before the early return, so the first two calls only count.
    val updatedLaunchCount = sharedPrefs().launchCount + 1
    sharedPrefs().launchCount = updatedLaunchCount

    if (updatedLaunchCount < 3) return

    // Whole months since the last request, or 0 when none is stored or the date fails to parse.
    val lastRequestApproximateAgeInMonths = if (lastReviewRequestDateString.isNullOrEmpty()) 0 else lastReviewRequestDateString.toDateFromShortString()?.approximateAgeInMonths() ?: 0
    // Example: with no earlier request the age is 0, so the popup shows only if
    // earliestSubscriptionAge is 1. With a request two weeks ago and earliestSubscriptionAge 5,
    // nothing shows.
    val shouldShowReviewRequest: Boolean =
        earliestSubscriptionAge == 1 || (earliestSubscriptionAge > 3 && lastRequestApproximateAgeInMonths >= 1) || lastRequestApproximateAgeInMonths >= 1

    if (!shouldShowReviewRequest) return

    // Saving today restarts the one-month wait before the next request.
    sharedPrefs().lastReviewRequestDate = Date().toShortString()
    binding.viewLinearBarLayout.visibility = View.INVISIBLE
    popupBinding.popupRateApp.visibility = View.VISIBLE

    popupBinding.popupRateApp.findViewById<View>(R.id.blurLayout)!!.setOnClickListener {
        hideAllPopups()
    }

    popupBinding.btnRateApp.setOnClickListener {
        hideAllPopups()
        usersService.markUserHasRated()
            .subscribe({
                // Set only on success. A failure is ignored, so the request can come again.
                sharedPrefs().hasRatedApp = true
            }, {

            })
            .disposedBy(disposable)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tech.telsalor.telrino")))
    }

    popupBinding.btnNotNow.setOnClickListener {
        hideAllPopups()
    }
}
