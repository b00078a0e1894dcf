/*
 * Shows the balloon centered on its anchor view when run, so it can be posted as a Runnable.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View

import com.skydoves.balloon.Balloon

class ShowBalloonRunnable(private val anchor: View, private val balloon: Balloon) : Runnable {

    override fun run() {
        balloon.showAtCenter(anchor)
    }
}
