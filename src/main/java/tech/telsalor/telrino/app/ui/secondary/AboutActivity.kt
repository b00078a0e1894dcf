/*
 * Hosts AboutFragment (named in activity_about) the way FaqActivity and TermsActivity host theirs:
 * no action bar, and the status bar drawn in the rounded_element colour.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import tech.telsalor.telrino.R

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }
        supportActionBar?.hide()
    }
}
