/*
 * Finishes profile setup based on the corporate-onboarding flag in shared preferences. When the
 * flag is set, it shows a success dialog and clears the flag, then after three seconds dismisses
 * the dialog and moves to the primary screen. Otherwise it hides the loading group and navigates
 * at once. Both paths set RESULT_OK and pass the activity's deeplink.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.telsalor.telrino.app.ui.account.CorporateSuccessDialogFragment
import tech.telsalor.telrino.data.preferences.getCorporateOnboardingCompleted
import tech.telsalor.telrino.data.preferences.getPartnerName
import tech.telsalor.telrino.data.preferences.setCorporateOnboardingCompleted
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.goToPrimary

/**
 * Exceptions thrown while reading preferences or showing the dialog are logged here. Work inside
 * the launched coroutine runs later, outside this try.
 */
internal fun CoroutineScope.checkOnboardingCompletion(activity: ProfileSetupActivity) {
    try {
        val isCorporateOnboardingCompleted =
            activity.sharedPrefs().getCorporateOnboardingCompleted()
        println("Corporate Onboarding Completed: $isCorporateOnboardingCompleted")

        if (isCorporateOnboardingCompleted) {
            val partnerName = activity.sharedPrefs().getPartnerName()
            // The fallback text is only used in the printed line below.
            val selectedPartnerName = partnerName ?: "the selected partner"
            println("Selected Partner Name: $selectedPartnerName")

            val corporateSuccessDialogFragment = CorporateSuccessDialogFragment()
            corporateSuccessDialogFragment.show(
                activity.supportFragmentManager,
                "CorporateSuccessDialog"
            )
            // Clearing the flag before the delay means a later call takes the else branch, so one
            // set flag yields one dialog.
            activity.sharedPrefs().setCorporateOnboardingCompleted(false)

            // Delay dismissal of the modal before proceeding
            launch {
                delay(3000) // 3 seconds delay before dismissing the modal
                corporateSuccessDialogFragment.dismissAllowingStateLoss()
                activity.binding.loadingGroup.visibility = View.GONE
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.goToPrimary(deeplink = activity.deeplink)
            }
        } else {
            // No dialog path: the loading group is hidden and navigation happens without any wait.
            activity.binding.loadingGroup.visibility = View.GONE
            activity.setResult(Activity.RESULT_OK, Intent())
            println("No modal to show, navigating to main")
            activity.goToPrimary(deeplink = activity.deeplink)
        }
    } catch (e: Exception) {
        // Handle any exceptions that may occur during the onboarding check
        Log.e("ProfileSetupActivity", "Error while checking onboarding completion", e)
    }
}
