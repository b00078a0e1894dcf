/*
 * Shows the free-trial details that the subscription screens open from their trial labels. It
 * hosts FreeTrialFragment in the layout's fragment container; the fragment's back button closes
 * this activity, which returns to the subscription screen that opened it.
 */
package tech.telsalor.telrino.app.ui.account

import android.os.Bundle
import android.view.WindowManager
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.account.fragments.FreeTrialFragment
import tech.telsalor.telrino.databinding.ActivityFreeTrialBinding

class FreeTrialActivity : BaseActivity("FreeTrialActivity") {

    private var _binding: ActivityFreeTrialBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityFreeTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragment.id, FreeTrialFragment())
                .commit()
        }
    }
}
