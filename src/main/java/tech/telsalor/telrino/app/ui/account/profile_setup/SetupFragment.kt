/*
 * Base class for profile setup step fragments hosted by ProfileSetupActivity. The activity is
 * captured in onCreate. Both onStart and a page change reload the step's data and then rebind its
 * input listeners. Navigation calls are passed on to the activity, and they do nothing while it is
 * unset.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.os.Bundle
import android.view.View

import tech.telsalor.telrino.app.base.BaseFragment

abstract class SetupFragment(logTag: String) : BaseFragment(logTag), ISetupFragment {
    var profileSetupActivity: ProfileSetupActivity? = null;

    override fun next(isCorporateOnboardCheck: Boolean) {
        goNext(isCorporateOnboardCheck)
    }

    override fun back(view: View) = profileSetupActivity?.back(view)

    override fun bindInputListeners(){}

    override fun setInitialData(){}

    open fun goNext(isCorporateOnboardCheck: Boolean) {
        profileSetupActivity?.next(isCorporateOnboardCheck)
    }

    fun nextIsCorporateOnboardUser() {
        profileSetupActivity?.nextIsCorporateOnboardUser()
    }

    override fun onPageChange() {
        // Data is filled in before listeners are bound, so setting fields here does not fire
        // listeners that are added afterwards.
        setInitialData()
        bindInputListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The host must be a ProfileSetupActivity; any other activity makes this cast throw.
            profileSetupActivity = it as ProfileSetupActivity
        }
    }

    override fun onStart() {
        super.onStart()
        setInitialData()
        bindInputListeners()
    }
}
