/*
 * Hosts SettingsFragment in the secondaryView container, passing it the "fragment" and
 * "fromPrimary" intent extras. The window shows a coloured status bar and hides the action bar.
 * Back presses return to the primary screen when the activity was opened with fromPrimary.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import tech.telsalor.telrino.R
import tech.telsalor.telrino.extensions.goToPrimary

class SettingsActivity : AppCompatActivity() {
    /**
     * Kept on the activity because onBackPressed reads it long after onCreate.
     */
    private var fromPrimary = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }
        supportActionBar?.hide()
        val settingsFragment = SettingsFragment()
        val goTo = intent.getStringExtra("fragment")
        fromPrimary = intent.getBooleanExtra("fromPrimary", false)
        // Set before the transaction commits, because SettingsFragment reads goTo and fromPrimary
        // in onViewCreated.
        settingsFragment.apply {
            this.goTo = goTo
            this.fromPrimary = this@SettingsActivity.fromPrimary
        }
        if (savedInstanceState == null) {
            navigateToFragment(settingsFragment)
        }
    }

    private fun navigateToFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Replaced without a back-stack entry, so back from the settings menu is handled by
        // onBackPressed rather than popping to an empty container.
        transaction.replace(R.id.secondaryView, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        // When opened from primary, goToPrimary is used instead of the default back handling.
        if (fromPrimary) {
            goToPrimary()
        } else {
            super.onBackPressed()
        }
    }
}
