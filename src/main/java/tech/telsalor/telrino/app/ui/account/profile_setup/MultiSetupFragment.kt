/*
 * Base for setup pages whose header text changes through an animated TextSwitcher. setInitialData
 * configures the switcher, then calls the subclass's switchText to show the current header. The
 * textSwitcher property must be assigned before setInitialData runs.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.view.ContextThemeWrapper
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import tech.telsalor.telrino.R

abstract class MultiSetupFragment(logTag: String) : SetupFragment(logTag) {
    lateinit var textSwitcher: TextSwitcher
    /**
     * Guards initTextSwitcher so the factory and animations are set once per resume; onPause
     * clears it.
     */
    private var textSwitcherSet = false

    override fun onPause() {
        super.onPause()
        textSwitcherSet = false
    }

    fun initTextSwitcher() {
        // A TextSwitcher holds at most two views and throws if given more, so once two children
        // exist the factory is not set again, even after onPause clears the flag.
        if (!textSwitcherSet && textSwitcher.childCount < 2) {
            textSwitcher.setFactory {
                TextView(
                    ContextThemeWrapper(profileSetupActivity, R.style.setup_header), null, 0
                )
            }

            val inAnimation =
                AnimationUtils.loadAnimation(profileSetupActivity, android.R.anim.slide_in_left)
            val outAnimation =
                AnimationUtils.loadAnimation(profileSetupActivity, android.R.anim.slide_out_right)

            // Both slides are set to 200 ms.
            inAnimation.duration = 200
            outAnimation.duration = 200
            textSwitcher.inAnimation = inAnimation
            textSwitcher.outAnimation = outAnimation
            textSwitcherSet = true
        }
    }

    override fun setInitialData() {
        super.setInitialData()
        initTextSwitcher()
        switchText()
    }

    abstract fun switchText()
}
