/*
 * Callback that receives the BabyModel to edit and the View that was clicked.
 */
package tech.telsalor.telrino.app.listeners

import android.view.View
import tech.telsalor.telrino.data.models.BabyModel

interface OnBabyEditClickListener {
    fun onItemClick(item: BabyModel, view: View)
}
