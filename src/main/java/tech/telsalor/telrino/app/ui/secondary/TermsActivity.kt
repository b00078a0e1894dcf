/*
 * Displays the activity_terms layout with the same status-bar colour and hidden action bar as
 * SettingsActivity.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import tech.telsalor.telrino.R

class TermsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        // The translucent flag is cleared and system-bar drawing is enabled so that statusBarColor
        // takes effect.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }
        supportActionBar?.hide()
    }
}
