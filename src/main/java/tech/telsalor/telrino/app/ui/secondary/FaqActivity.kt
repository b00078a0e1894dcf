/*
 * Hosts the FAQ layout without an action bar, clearing translucent status so the window draws its
 * own status bar background in the rounded_element colour.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import tech.telsalor.telrino.R

class FaqActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        val w: Window = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = resources.getColor(R.color.rounded_element)
        supportActionBar?.hide()
    }
}
