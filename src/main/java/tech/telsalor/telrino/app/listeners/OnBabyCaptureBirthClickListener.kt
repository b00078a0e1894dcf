/*
 * Callback that receives a clicked BabyModel together with the View that was tapped.
 */
package tech.telsalor.telrino.app.listeners

import android.view.View
import tech.telsalor.telrino.data.models.BabyModel

interface OnBabyCaptureBirthClickListener {
    fun onItemClick(item: BabyModel, view: View)
}
