/*
 * Hides the loading group, then starts work on the activity's lifecycle scope that creates the
 * child record matching the stored registration flow state, logging an analytics event first. When
 * corporate onboarding completed with a nonzero partner id, a success dialog is shown and its flag
 * is cleared, and creation waits three seconds behind it. The returned Job is cancelled with the
 * activity's lifecycle.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.telsalor.telrino.app.ui.account.CorporateSuccessDialogFragment
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.getPartnerName
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.setCorporateOnboardingCompleted
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.logging.AppAnalytic

internal fun launchUploadUserAndNavigate(
    activity: ProfileSetupActivity,
    isCorporateOnboardingCompleted: Boolean,
    corporatePartnerId: Int
): Job {
    activity.binding.loadingGroup.visibility = View.GONE
    // Read before launching, so the branch uses the state at call time rather than after the
    // delay.
    val registrationFlowState = activity.sharedPrefs().registrationFlowState

    // Both conditions are required: for example, (true, 0) takes the else branch, which shows no
    // dialog and adds no delay.
    return if (isCorporateOnboardingCompleted && corporatePartnerId != 0) {
        val partnerName = activity.sharedPrefs().getPartnerName()
        // The fallback text is only used in the printed line below.
        val selectedPartnerName = partnerName ?: "the selected partner"
        println("Selected Partner Name: $selectedPartnerName")
        val corporateSuccessDialogFragment = CorporateSuccessDialogFragment()
        corporateSuccessDialogFragment.show(
            activity.supportFragmentManager,
            "CorporateSuccessDialog"
        )
        // Cleared as soon as the dialog is shown, so a repeated call with a fresh flag read would
        // not show it again.
        activity.sharedPrefs().setCorporateOnboardingCompleted(false)
        activity.lifecycleScope.launch {
            delay(3000) // Delay before dismissing the dialog
            // Dismissing the dialog on a finishing or destroyed activity is skipped, but the child
            // creation below still runs.
            if (!activity.isDestroyed && !activity.isFinishing) {
                corporateSuccessDialogFragment.dismissAllowingStateLoss()
            }
            // Flow states other than NEWPREGNANCY and ADDTODDLER create nothing and log no event.
            when (registrationFlowState) {
                RegistrationFlowState.NEWPREGNANCY -> {
                    // Log the event
                    AppAnalytic.logAllEvent(activity.applicationContext, "pregnant_free_trial_started")
                    activity.createUnbornBaby()
                }
                RegistrationFlowState.ADDTODDLER -> {
                    // Log the event
                    AppAnalytic.logAllEvent(activity.applicationContext, "toddler_free_trial_started")
                    activity.createToddler()
                }
                else -> { /* Nothing to do here */}
            }
        }
    } else {
        // Without the dialog there is no delay, so creation starts as soon as the coroutine is
        // dispatched.
        activity.lifecycleScope.launch {
            when (registrationFlowState) {
                RegistrationFlowState.NEWPREGNANCY -> {
                    // Log the event
                    AppAnalytic.logAllEvent(activity.applicationContext, "pregnant_free_trial_started")
                    activity.createUnbornBaby()
                }
                RegistrationFlowState.ADDTODDLER -> {
                    // Log the event
                    AppAnalytic.logAllEvent(activity.applicationContext, "toddler_free_trial_started")
                    activity.createToddler()
                }
                else -> { /* Nothing to do here */ }
            }
        }
    }
}
