/*
 * Contract each profile-setup page implements: seed initial data, bind input listeners, step
 * forward or back, react to page changes.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.view.View

interface ISetupFragment {
    fun setInitialData()
    fun bindInputListeners()
    fun next(isCorporateOnboardCheck: Boolean): Unit?
    fun back(view: View): Unit?
    fun onPageChange()
}
